package com.allevan.android.goevent.goframework;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Base of the app's screens.
 */
public abstract class GOFragment extends Fragment {

    /**
     * The name under which metrics report this screen; screens that report override it.
     */
    public String getMetricsViewName() {
        return null;
    }

    /**
     * Shows a new fragment of the given class in place of from, on the back stack, so Back returns
     * to from.
     */
    public void startFragment(final Fragment from, final Class<? extends Fragment> fragmentClass, final Bundle args) {
        final Fragment fragment = Fragment.instantiate(getActivity(), fragmentClass.getName(), args);
        getFragmentManager().beginTransaction()
                .replace(from.getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
