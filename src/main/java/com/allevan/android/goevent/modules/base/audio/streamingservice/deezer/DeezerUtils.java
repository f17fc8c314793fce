package com.allevan.android.goevent.modules.base.audio.streamingservice.deezer;

import java.util.regex.Pattern;

/**
 * Tells the kind of a Deezer link from its path: /playlist/1, /album/2, /artist/3 (the artist's
 * top tracks), /artist/3/radio and /radio/4. A language segment may come first, as in /fr/album/2.
 */
public class DeezerUtils {

    private static final Pattern
            playlistPattern = Pattern.compile(".*deezer\\.com/(.*/)?playlist/\\d+.*"),
            albumPattern = Pattern.compile(".*deezer\\.com/(.*/)?album/\\d+.*"),
            topArtistPattern = Pattern.compile(".*deezer\\.com/(.*/)?artist/\\d+/?(\\?.*)?"),
            radioArtistPattern = Pattern.compile(".*deezer\\.com/(.*/)?artist/\\d+/radio.*"),
            radioPattern = Pattern.compile(".*deezer\\.com/(.*/)?radio/\\d+.*");

    private DeezerUtils() {}

    public static boolean isPlaylistUrl(final String url) {
        return playlistPattern.matcher(url).matches();
    }

    public static boolean isAlbumUrl(final String url) {
        return albumPattern.matcher(url).matches();
    }

    public static boolean isTopArtistUrl(final String url) {
        return topArtistPattern.matcher(url).matches();
    }

    public static boolean isRadioArtistUrl(final String url) {
        return radioArtistPattern.matcher(url).matches();
    }

    public static boolean isRadioUrl(final String url) {
        return radioPattern.matcher(url).matches();
    }
}
