package com.allevan.android.goevent.root.mobile;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.derivation.OnBoardingConfig;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.modules.base.onboarding.steps.OnBoardingStepFragment;
import com.allevan.android.goevent.modules.base.schedule.ArtistDetailFragment;

import java.util.ArrayList;

/**
 * The launcher. On the first start it shows the onboarding steps, then the detail of the artist
 * whose id is in the intent's GOEVENT_ID extra.
 */
public class MainMobileActivity extends Activity {

    private SharedPreferences preferences;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = getSharedPreferences(GOUtils.SHARED_PREFS, MODE_PRIVATE);

        // After a configuration change the fragment manager restores the fragment shown.
        if (savedInstanceState == null) {
            if (OnBoardingConfig.isEnabled() && !preferences.getBoolean(GOUtils.getOnBoardingIsFinishedKey(), false)) {
                showFragment(OnBoardingConfig.getOnboardingListFragments().get(0));
            } else {
                showDetail();
            }
        }
    }

    private void showFragment(final Fragment fragment) {
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    /**
     * The intent's extras are the detail's arguments; it reads them unconditionally, so an intent
     * without extras gives an empty bundle.
     */
    private void showDetail() {
        final Bundle args = getIntent().getExtras();
        final Fragment fragment = new ArtistDetailFragment();
        fragment.setArguments(args != null ? args : new Bundle());
        showFragment(fragment);
    }

    /**
     * Takes the step shown off OnBoardingConfig's shared list and shows the next one; after the
     * last, onboarding is finished and the detail shows. The emptied list refills on its next use.
     */
    public void onOnBoardingStepDone() {
        final ArrayList<OnBoardingStepFragment> steps = OnBoardingConfig.getOnboardingListFragments();
        steps.remove(0);
        if (steps.isEmpty()) {
            preferences.edit().putBoolean(GOUtils.getOnBoardingIsFinishedKey(), true).apply();
            showDetail();
        } else {
            showFragment(steps.get(0));
        }
    }

    /**
     * The first favourite ever made shows a short notice; later ones don't.
     */
    public void onFavoriteToggledOn() {
        if (!preferences.getBoolean(GOUtils.getFirstFavoriteAnimationPerformed(), false)) {
            Toast.makeText(this, R.string.first_favorite_notice, Toast.LENGTH_LONG).show();
            preferences.edit().putBoolean(GOUtils.getFirstFavoriteAnimationPerformed(), true).apply();
        }
    }
}
