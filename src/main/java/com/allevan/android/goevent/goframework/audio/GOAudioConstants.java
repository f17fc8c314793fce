package com.allevan.android.goevent.goframework.audio;

public class GOAudioConstants {

    private GOAudioConstants() {}

    /**
     * What the audio player is asked to play.
     */
    public static enum AudioType {
        AudioTypeSoundcloud,
        AudioTypeDeezerPlaylist,
        AudioTypeDeezerLive,
        AudioTypeDeezerArtistLive,
        AudioTypeSpotify,
        AudioTypeQobuz
    }
}
