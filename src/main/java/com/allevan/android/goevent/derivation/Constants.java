/*
 * Shared constants and small enums: schedule periods, alert-delay choices, sort modes for the
 * discover list, and the favorite and check-in modes that Config_Android refers to.
 */
package com.allevan.android.goevent.derivation;

import com.allevan.android.goevent.goframework.util.Time;

public interface Constants {

    /** Generic data separator */
    public static final String GENERIC_SEPARATOR = ",";

    /**
     * The values order the periods: Before -1, During 0, After 1. Unknown uses Integer.MIN_VALUE,
     * so it sorts below Before when periods are compared by getValue.
     */
    public static enum GOSchedulePeriod {
        Before(-1),
        During(0),
        After(1),
        Unknown(Integer.MIN_VALUE);

        private final int value;

        GOSchedulePeriod(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }


    /** Default date choices for show alerts */
    public static final long[] ALERT_TIME_BEFORE_CHOICES = {-1, 5 * Time.GD_MINUTE, 15 * Time.GD_MINUTE, 30 * Time.GD_MINUTE, 60 * Time.GD_MINUTE};

    /**
     * The first alert choice, -1, equals this value, so picking index 0 means no reminder.
     */
    public static final long ALERT_TIME_BEFORE_NO_REMINDER = -1;
    /** Default date choice for show alerts */
    public static final long ALERT_TIME_BEFORE_CHOICE_DEFAULT = ALERT_TIME_BEFORE_CHOICES[2];

    public static final long SPLASHSCREEN_DURATION = 2 * Time.GD_SECOND;

    /** Default tag color */
    public static final int DEFAULT_TAG_COLOR = 0x000000;

    /** Application package name */
    public static final String PACKAGE_NAME = "com.allevan.android.nuitblanchemontreal";

    public static final boolean FACEBOOK_PLACES_MODE = true;

    public static final boolean VENUE_IMAGE_ENABLED = true;

    public static enum DiscoverSortMode {
        Random("random"),
        Alphabetical("alphabetical"),
        HeadlinersThenAlphabetical("headliners_then_alphabetical"),
        HeadlinersThenRandom("headliners_then_random");

        private String name;

        DiscoverSortMode(String name) {
            this.name = name;
        }

        /**
         * Scans the constants in order and returns the first whose stored string equals name
         * exactly, otherwise defaultValue. For example, "alphabetical" gives Alphabetical, while
         * "Alphabetical" or null gives defaultValue, because the enum's Java names are never
         * matched.
         */
        public static DiscoverSortMode fromString(String name, DiscoverSortMode defaultValue) {
            for (DiscoverSortMode dsm : DiscoverSortMode.values()) {
                if (dsm.name.equals(name)) {
                    defaultValue = dsm;
                    break;
                }
            }
            return defaultValue;
        }
    }

    @Deprecated
    public static enum FacebookCheckinsMode {
        Disabled,
        Local,
        Distant
    }

    public static enum FavoriteMode {
        Disabled,
        ArtistEvent,
        Show
    }
}
