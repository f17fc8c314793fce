package com.allevan.android.goevent.gcframework.sqlite;

import android.database.Cursor;

public class GCCursor {

    private GCCursor() {}

    /**
     * Returns null when the cursor has no such column or the value is NULL.
     */
    public static String getString(final Cursor cursor, final String column) {
        final int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
