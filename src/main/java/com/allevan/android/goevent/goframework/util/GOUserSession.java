/*
 * Lazily builds one shared session per process, and holds a Deezer helper only when a Deezer API
 * id is configured.
 */
package com.allevan.android.goevent.goframework.util;

import android.content.Context;
import android.text.TextUtils;

import com.allevan.android.goevent.derivation.Config_Android;
import com.allevan.android.goevent.goframework.audio.deezer.GODeezer;

/**
 * Singleton class that holds modules objects that encapsulate a "session"
 * Right now, only includes Deezer
 */
public class GOUserSession {

	private static GOUserSession instance;

    private GODeezer deezer;

	private GOUserSession(Context context) {
        if (!TextUtils.isEmpty(Config_Android.Products.Mobile.DEEZER_APIID_VALUE)) {
            deezer = new GODeezer(context);
        } else {
            deezer = null;
        }
	}

	/**
	 * Wraps the application context so the singleton holds no Activity; later calls ignore their
	 * argument and return the same instance until clear() runs.
	 */
	public static GOUserSession from(Context context) {
		if(instance == null) {
			instance = new GOUserSession(context.getApplicationContext());
		}

		return instance;
	}

	public static void clear() {
		instance = null;
	}

    /**
     * Null when no Deezer API id was set at construction.
     */
    public GODeezer getGCDeezer() {
        return deezer;
    }

}
