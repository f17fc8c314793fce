/*
 * Supplies the onboarding steps, a Facebook step and then a location step, built once and shared.
 */
package com.allevan.android.goevent.derivation;

import com.allevan.android.goevent.modules.base.onboarding.steps.FacebookOnboardingStepFragment;
import com.allevan.android.goevent.modules.base.onboarding.steps.LocationOnBoardingStepFragment;
import com.allevan.android.goevent.modules.base.onboarding.steps.OnBoardingStepFragment;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingConfig {
    private static ArrayList<OnBoardingStepFragment> onboardingFragments = new ArrayList<OnBoardingStepFragment>();

    public static Boolean isEnabled() {
        return Config_Android.Features.Onboarding.ENABLED;
    }
    /**
     * Returns the same static list on every call, so the fragments are reused; if a caller empties
     * the list, the next call rebuilds it.
     */
    public static ArrayList<OnBoardingStepFragment> getOnboardingListFragments(){
        if (onboardingFragments.size() == 0) {
            initFragments();
        }
        return onboardingFragments;
    }
    private static List<OnBoardingStepFragment> initFragments() {
        // Clearing first keeps the two steps from being added twice.
        onboardingFragments.clear();

        onboardingFragments.add(new FacebookOnboardingStepFragment());
        onboardingFragments.add(new LocationOnBoardingStepFragment());

        return onboardingFragments;
    }

}
