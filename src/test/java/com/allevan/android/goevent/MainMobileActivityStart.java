package com.allevan.android.goevent;

import com.allevan.android.goevent.root.mobile.MainMobileActivity;

import org.junit.Test;

/**
 * The README's start command, not a test: starts the launcher in Robolectric, with the
 * GOEVENT_ID extra from -Dgoevent.id when given, and prints the texts its screen shows.
 */
public class MainMobileActivityStart extends AppTestCase {

    @Test
    public void start() {
        String id = System.getProperty("goevent.id", "");
        MainMobileActivity activity = start(id.isEmpty() ? null : Integer.valueOf(id));
        for (String text : texts(activity)) {
            System.out.println(text);
        }
    }
}
