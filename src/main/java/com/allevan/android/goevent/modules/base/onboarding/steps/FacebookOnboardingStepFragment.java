package com.allevan.android.goevent.modules.base.onboarding.steps;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.goframework.util.GOUtils;

/**
 * Offers to share favourites with friends. No Facebook sign-in is made here: accepting turns
 * favourite sharing on.
 */
public class FacebookOnboardingStepFragment extends OnBoardingStepFragment {

    @Override
    protected int getTextId() {
        return R.string.onboarding_facebook;
    }

    @Override
    protected void onAccept() {
        getPreferences().edit().putBoolean(GOUtils.getShareFavoritesKey(), true).apply();
        goToNextStep();
    }
}
