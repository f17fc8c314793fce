package com.allevan.android.goevent.modules.base.audio.streamingservice.soundcloud;

import java.util.regex.Pattern;

/**
 * A SoundCloud link is a playlist when its path is /USER/sets/NAME, else a track.
 */
public class SoundcloudUtils {

    private static final Pattern playlistPattern = Pattern.compile(".*soundcloud\\.com/[^/]+/sets/.+");

    private SoundcloudUtils() {}

    public static boolean isPlaylistUrl(final String url) {
        return playlistPattern.matcher(url).matches();
    }
}
