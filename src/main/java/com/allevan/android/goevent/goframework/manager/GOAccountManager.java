/*
 * Reads account settings from the app's private shared preferences. from makes a new manager on
 * every call, and nothing is cached between calls.
 */
package com.allevan.android.goevent.goframework.manager;

import android.content.Context;

import com.allevan.android.goevent.goframework.util.GOUtils;

public class GOAccountManager {

    private final Context context;

    private GOAccountManager(final Context context) {
        this.context = context;
    }

    public static GOAccountManager from(final Context context) {
        return new GOAccountManager(context);
    }

    /**
     * Turned on by the Facebook onboarding step; off until then.
     */
    public boolean isFavoriteSharingEnabled() {
        // Rereads the stored flag on each call, so a change stored since the last call shows at
        // once.
        return context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE)
                .getBoolean(GOUtils.getShareFavoritesKey(), false);
    }
}
