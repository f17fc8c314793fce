package com.allevan.android.goevent;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.allevan.android.nuitblanchemontreal";
    public static final String SPOTIFY_AUTH_REDIRECT_URI = "spotify-nuitblancheamontreal-2018://";
    public static final String[] LANGUAGE_CODE = {"en","fr"};
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "8.0.0";
    public static final boolean IS_DEBUG = false;
    public static final boolean IS_RELEASE = true;
    public static final int SERVER_MODE = 0;
}
