package com.allevan.android.goevent.derivation;

/**
 * The parts a detail screen can be built from, in the order each screen lists them.
 */
public class DetailViewConfiguration {

    private DetailViewConfiguration() {}

    /**
     * LOCATE and SHARE only decorate a screen; the others give it content.
     */
    public static enum DetailComponent {
        LOCATE,
        SHARE,
        SHOWS,
        LISTEN,
        LINKS,
        FRIENDS
    }
}
