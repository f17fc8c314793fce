/*
 * Drives the launcher through its two onboarding steps and checks which screen each tap leads to
 * and which shared preferences it writes. The first test follows a full run: the Facebook step,
 * the location step, the permission request, then the detail for artist 7, and a second start that
 * skips the steps. The other tests check that skipping writes only the finished flag, that a
 * denied permission is still recorded, and what the detail shows when no id is given.
 */
package com.allevan.android.goevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.modules.base.onboarding.steps.LocationOnBoardingStepFragment;
import com.allevan.android.goevent.modules.base.schedule.DetailFragment;
import com.allevan.android.goevent.root.mobile.MainMobileActivity;

import org.junit.Test;

/** The start, the onboarding steps and their effects. */
public class StartAndOnBoardingTest extends AppTestCase {

    /**
     * Exact texts the two steps show; tests find the current step by looking for them among the
     * screen's texts.
     */
    private static final String FACEBOOK_STEP = "Share your favourites with your Facebook friends and see theirs.";
    private static final String LOCATION_STEP = "Let the app use your location to guide you to the venues.";

    /**
     * Reads the same preferences file the app writes through GOUtils.SHARED_PREFS.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE);
    }

    @Test
    public void firstStartShowsTheStepsThenTheDetailAndLaterStartsSkipThem() {
        // Gives start(7) a row to show, so the detail's first text is the title "Ana".
        insert("Artists", "Id", 7, "Title", "Ana");
        MainMobileActivity activity = start(7);
        assertTrue(texts(activity).contains(FACEBOOK_STEP));

        tap(activity, "OK");
        assertTrue(texts(activity).contains(LOCATION_STEP));
        assertTrue(prefs().getBoolean(GOUtils.getShareFavoritesKey(), false));

        tap(activity, "OK");
        // Accepting the location step starts a permission request activity for a result.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        LocationOnBoardingStepFragment step = (LocationOnBoardingStepFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // No permission dialog answers here, so the test hands the step a granted result directly;
        // idle() then lets the work it posts run.
        step.onRequestPermissionsResult(LocationOnBoardingStepFragment.REQUEST_LOCATION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        assertEquals("Ana", texts(activity).get(0));
        assertTrue(prefs().getBoolean(GOUtils.getLocationPermissionKey(), false));
        assertTrue(prefs().getBoolean(GOUtils.getLocationIsSetKey(), false));
        // A second start with the same id goes straight to the detail.
        assertEquals("Ana", texts(start(7)).get(0));
    }

    @Test
    public void skippingBothStepsChangesNothing() {
        MainMobileActivity activity = start(7);
        tap(activity, "Not now");
        assertTrue(texts(activity).contains(LOCATION_STEP));
        tap(activity, "Not now");

        assertTrue(prefs().getBoolean(GOUtils.getOnBoardingIsFinishedKey(), false));
        // contains() is checked, not just false values: skipping writes none of these keys.
        assertFalse(prefs().contains(GOUtils.getShareFavoritesKey()));
        assertFalse(prefs().contains(GOUtils.getLocationPermissionKey()));
        assertFalse(prefs().contains(GOUtils.getLocationIsSetKey()));
    }

    @Test
    public void deniedLocationIsRecorded() {
        MainMobileActivity activity = start(7);
        tap(activity, "Not now");
        tap(activity, "OK");
        ((LocationOnBoardingStepFragment) activity.getFragmentManager().findFragmentById(android.R.id.content))
                .onRequestPermissionsResult(LocationOnBoardingStepFragment.REQUEST_LOCATION,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // The default passed is true, so a false result proves a false value was stored; the
        // location is still marked as set.
        assertFalse(prefs().getBoolean(GOUtils.getLocationPermissionKey(), true));
        assertTrue(prefs().getBoolean(GOUtils.getLocationIsSetKey(), false));
    }

    @Test
    public void startWithoutIdShowsAnEmptyDetail() {
        // Onboarding is marked finished beforehand so the start goes straight to the detail.
        prefs(GOUtils.getOnBoardingIsFinishedKey(), true);
        MainMobileActivity activity = start(null);
        DetailFragment detail = (DetailFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        // With no id the detail uses -1, which also appears in its metrics view name.
        assertEquals(-1, detail.getGoEventId());
        assertEquals("/schedule/detail/artist/-1", detail.getMetricsViewName());
        // With no title to show, the favourites button text comes first.
        assertEquals("Add to favourites", texts(activity).get(0));
        assertTrue(texts(activity).contains("No information yet about this one."));
    }
}
