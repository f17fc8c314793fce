package com.allevan.android.goevent.derivation;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intents and tags that open a fragment, either in an activity of its own or in place
 * of the current one.
 */
public class FeatureHelper {

    public static final String EXTRA_FRAGMENT_CLASS = "com.allevan.android.goevent.extra.FRAGMENT_CLASS";
    public static final String EXTRA_FRAGMENT_ARGS = "com.allevan.android.goevent.extra.FRAGMENT_ARGS";

    private FeatureHelper() {}

    /**
     * The activity shows the fragment named in EXTRA_FRAGMENT_CLASS, with args as its arguments.
     */
    public static Intent createModalFragmentActivity(final Context context, final Class<? extends Activity> activityClass,
                                                     final Class<? extends Fragment> fragmentClass, final Bundle args) {
        final Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGS, args);
        return intent;
    }

    /**
     * An item tag that opens a fragment inside the app.
     */
    public static class FragmentIntent {
        private final Class<? extends Fragment> fragmentClass;
        public final Bundle args;

        public FragmentIntent(final Class<? extends Fragment> fragmentClass, final Bundle args) {
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public Class<? extends Fragment> getFragmentClass() {
            return fragmentClass;
        }
    }
}
