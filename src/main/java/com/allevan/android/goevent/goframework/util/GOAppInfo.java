package com.allevan.android.goevent.goframework.util;

import android.content.Context;

import com.allevan.android.goevent.BuildConfig;

public enum GOAppInfo {
    INSTANCE;

    /**
     * The app's label.
     */
    public String getProjectName(final Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The store page of the app: its web page when web is true, else the store app's link.
     */
    public String getApplicationUrl(final Context context, final boolean web) {
        return (web ? "https://play.google.com/store/apps/details?id=" : "market://details?id=") + BuildConfig.APPLICATION_ID;
    }
}
