/*
 * On accept, asks for fine location. When the answer arrives, stores whether it was granted and
 * that the question was asked, then moves on. Skipping calls the base goToNextStep, which writes
 * neither key.
 */
package com.allevan.android.goevent.modules.base.onboarding.steps;

import android.Manifest;
import android.content.pm.PackageManager;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.goframework.util.GOUtils;

/**
 * Asks for the fine location permission and records the answer.
 */
public class LocationOnBoardingStepFragment extends OnBoardingStepFragment {

    /**
     * Passed to requestPermissions; the result handler below does not check it.
     */
    public static final int REQUEST_LOCATION = 1;

    @Override
    protected int getTextId() {
        return R.string.onboarding_location;
    }

    @Override
    protected void onAccept() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // An empty result array counts as denied. Android gives one when the request is
        // interrupted.
        final boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Location-is-set is written true even on denial, so a refusal is recorded too.
        getPreferences().edit()
                .putBoolean(GOUtils.getLocationPermissionKey(), granted)
                .putBoolean(GOUtils.getLocationIsSetKey(), true)
                .apply();
        goToNextStep();
    }
}
