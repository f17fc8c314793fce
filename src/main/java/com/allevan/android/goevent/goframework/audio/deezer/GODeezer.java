/*
 * Stand-in for the Deezer session: the Deezer service and its SDK can't be reached here, so this
 * holds the context the session was made for and nothing else.
 */
package com.allevan.android.goevent.goframework.audio.deezer;

import android.content.Context;

public class GODeezer {

    private final Context context;

    public GODeezer(final Context context) {
        this.context = context;
    }
}
