package com.allevan.android.goevent.goframework.audio.spotify;

import java.util.regex.Pattern;

/**
 * Tells the kind of a Spotify link, given as an open.spotify.com URL or a spotify: URI. A playlist
 * may sit under a user: spotify:user:NAME:playlist:ID or /user/NAME/playlist/ID.
 */
public class GOSpotify {

    private static final Pattern
            playlistPattern = kindPattern("playlist"),
            artistPattern = kindPattern("artist"),
            albumPattern = kindPattern("album"),
            trackPattern = kindPattern("track");

    private GOSpotify() {}

    private static Pattern kindPattern(final String kind) {
        return Pattern.compile("(spotify:(user:[^:]+:)?" + kind + ":.+)|(.*spotify\\.com/(user/[^/]+/)?" + kind + "/.+)");
    }

    public static boolean isPlaylistUrl(final String url) {
        return playlistPattern.matcher(url).matches();
    }

    public static boolean isArtistUrl(final String url) {
        return artistPattern.matcher(url).matches();
    }

    public static boolean isAlbumUrl(final String url) {
        return albumPattern.matcher(url).matches();
    }

    public static boolean isTrackUrl(final String url) {
        return trackPattern.matcher(url).matches();
    }
}
