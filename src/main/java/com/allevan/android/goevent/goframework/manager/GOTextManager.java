package com.allevan.android.goevent.goframework.manager;

import android.content.Context;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Properties;

/**
 * The app's texts by numeric id, read from assets/texts.properties ("id=text").
 */
public class GOTextManager {

    /**
     * One manager per application, so that the texts are read once.
     */
    private static GOTextManager instance;

    private final Context context;

    private final Properties texts = new Properties();

    private GOTextManager(final Context context) {
        this.context = context;
        try (Reader reader = new InputStreamReader(context.getAssets().open("texts.properties"), StandardCharsets.UTF_8)) {
            texts.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("texts.properties is missing from the assets", e);
        }
    }

    public static GOTextManager from(final Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GOTextManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns null for an id that has no text.
     */
    public String getString(final int id) {
        return texts.getProperty(String.valueOf(id));
    }

    /**
     * The text of id formatted with args, with Locale.US.
     */
    public String getUSString(final int id, final Object... args) {
        return String.format(Locale.US, getString(id), args);
    }
}
