package com.allevan.android.goevent.gcframework.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class GCSQLiteUtils {

    private static final String TAG = GCSQLiteUtils.class.getSimpleName();

    private GCSQLiteUtils() {}

    /**
     * Returns null when the query fails, for example on a missing table or bad SQL. args fill the
     * query's "?" in order.
     */
    public static Cursor rawQuery(final SQLiteDatabase db, final String sql, final String... args) {
        try {
            return db.rawQuery(sql, args);
        } catch (SQLException e) {
            Log.w(TAG, "Query failed: " + sql, e);
            return null;
        }
    }
}
