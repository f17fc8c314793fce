package com.allevan.android.goevent.goframework.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.allevan.android.goevent.goframework.util.GOUtils;

/**
 * Settings received over the air, each stored as a string under its own key in the app's
 * preferences.
 */
public class GOConfigManager {

    private final SharedPreferences preferences;

    private GOConfigManager(final Context context) {
        preferences = context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public static GOConfigManager from(final Context context) {
        return new GOConfigManager(context);
    }

    /**
     * Returns null for a setting that was never received.
     */
    public String getString(final String key) {
        return preferences.getString(key, null);
    }
}
