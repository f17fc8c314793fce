/*
 * Creates and opens the schedule database file schedule.db at version Version.SCHEDULE.
 * getInstance keeps one helper per application context, and getDatabase opens it writable. Artists
 * and Venues have the same columns, and Shows refers to them by ArtistId and VenueId.
 */
package com.allevan.android.goevent.goframework.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.allevan.android.goevent.derivation.Version;

/**
 * The schedule database: artists, venues and the shows that join them.
 */
public class GOSQLiteProvider extends SQLiteOpenHelper {

    /**
     * Used by both Artists and Venues, so a column change here applies to both tables.
     */
    private static final String OBJECT_COLUMNS = "(Id INTEGER PRIMARY KEY, Title TEXT, Subtitle TEXT, Description TEXT,"
            + " PhotoSuffix TEXT, PhotoCredit TEXT, Link1 TEXT, Link2 TEXT, Link3 TEXT, Link4 TEXT, Link5 TEXT, Link6 TEXT,"
            + " Generic1 TEXT, Generic3 TEXT, Generic4 TEXT)";

    /**
     * One helper per application; a new application (as in a new process) gets a new one.
     */
    private static GOSQLiteProvider instance;

    private final Context context;

    private GOSQLiteProvider(final Context context) {
        super(context, "schedule.db", null, Version.SCHEDULE);
        this.context = context;
    }

    public static GOSQLiteProvider getInstance(final Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GOSQLiteProvider(context.getApplicationContext());
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        // Opening may first run onCreate or onUpgrade, when the file is new or its version is
        // older than Version.SCHEDULE.
        return getWritableDatabase();
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Artists " + OBJECT_COLUMNS);
        db.execSQL("CREATE TABLE Venues " + OBJECT_COLUMNS);
        db.execSQL("CREATE TABLE Shows (Id INTEGER PRIMARY KEY, ArtistId INTEGER, VenueId INTEGER, StartDate TEXT)");
    }

    /**
     * A new schedule version replaces the old schedule whole.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // IF EXISTS lets each drop succeed even when that table is missing.
        db.execSQL("DROP TABLE IF EXISTS Artists");
        db.execSQL("DROP TABLE IF EXISTS Venues");
        db.execSQL("DROP TABLE IF EXISTS Shows");
        // Rebuilds the three tables empty, so no rows survive the upgrade.
        onCreate(db);
    }
}
