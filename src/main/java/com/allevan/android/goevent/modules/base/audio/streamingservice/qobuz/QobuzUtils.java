/*
 * Classifies a Qobuz URL as playlist, album or track by matching the whole string against one
 * pattern per kind. The checks are independent of each other.
 */
package com.allevan.android.goevent.modules.base.audio.streamingservice.qobuz;

import java.util.regex.Pattern;

/**
 * Tells the kind of a Qobuz link from its path: .../playlist/..., .../album/... or .../track/...
 */
public class QobuzUtils {

    /**
     * Any path segments may come before the keyword, and at least one character must follow it. So
     * qobuz.com/fr-fr/album/x matches, qobuz.com/album/ does not, and qobuz.com/album/a/track/b
     * matches both album and track.
     */
    private static final Pattern
            playlistPattern = Pattern.compile(".*qobuz\\.com/(.*/)?playlist/.+"),
            albumPattern = Pattern.compile(".*qobuz\\.com/(.*/)?album/.+"),
            trackPattern = Pattern.compile(".*qobuz\\.com/(.*/)?track/.+");

    private QobuzUtils() {}

    public static boolean isPlaylistUrl(final String url) {
        return playlistPattern.matcher(url).matches();
    }

    public static boolean isAlbumUrl(final String url) {
        return albumPattern.matcher(url).matches();
    }

    public static boolean isTrackUrl(final String url) {
        return trackPattern.matcher(url).matches();
    }
}
