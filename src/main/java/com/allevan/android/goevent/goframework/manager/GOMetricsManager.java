/*
 * Stand-in for the analytics service, which can't be reached here: hits are written to the
 * Android log under the tag GOMetricsManager.
 */
package com.allevan.android.goevent.goframework.manager;

import android.content.Context;
import android.util.Log;

import com.allevan.android.goevent.goframework.util.GOLinkRecognizer;

import java.util.Locale;

public class GOMetricsManager {

    private static final String TAG = GOMetricsManager.class.getSimpleName();

    private static final GOMetricsManager INSTANCE = new GOMetricsManager();

    private GOMetricsManager() {}

    public static GOMetricsManager from(final Context context) {
        return INSTANCE;
    }

    /**
     * The social network a link type belongs to, e.g. "twitter" or "website".
     */
    public static String getNetworkByLinkType(final GOLinkRecognizer.LinkType type) {
        return type.name().toLowerCase(Locale.US);
    }

    public void sendSocial(final String network, final String action, final String target) {
        Log.i(TAG, "social network=" + network + " action=" + action + " target=" + target);
    }
}
