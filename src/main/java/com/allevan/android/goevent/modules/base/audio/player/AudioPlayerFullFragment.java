package com.allevan.android.goevent.modules.base.audio.player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The full-screen player. The streaming services that would play the sound can't be reached here,
 * so it shows what it was asked to play: the audio type and the URL.
 */
public class AudioPlayerFullFragment extends Fragment {

    public static final String ARG_AUDIO_TYPE = "com.allevan.android.goevent.args.AUDIO_TYPE";
    public static final String ARG_AUDIO_URL = "com.allevan.android.goevent.args.AUDIO_URL";

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final TextView view = new TextView(getActivity());
        view.setGravity(Gravity.CENTER);
        view.setText(getArguments().getSerializable(ARG_AUDIO_TYPE) + "\n" + getArguments().getString(ARG_AUDIO_URL));
        return view;
    }
}
