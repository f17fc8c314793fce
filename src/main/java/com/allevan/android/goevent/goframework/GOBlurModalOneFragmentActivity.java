package com.allevan.android.goevent.goframework;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.WindowManager;

import com.allevan.android.goevent.derivation.FeatureHelper;

/**
 * Shows the one fragment named by FeatureHelper.createModalFragmentActivity's intent, over the
 * screen it was started from.
 */
public class GOBlurModalOneFragmentActivity extends Activity {

    public static final String EXTRA_BLUR_BACKGROUND = "com.allevan.android.goevent.gcframework.extra.BLUR_BACKGROUND";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window is translucent, so dimming it dims the screen behind.
        if (getIntent().getBooleanExtra(EXTRA_BLUR_BACKGROUND, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setDimAmount(0.8f);
        }

        // After a configuration change the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            final Fragment fragment = Fragment.instantiate(this,
                    getIntent().getStringExtra(FeatureHelper.EXTRA_FRAGMENT_CLASS),
                    getIntent().getBundleExtra(FeatureHelper.EXTRA_FRAGMENT_ARGS));
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
