/*
 * Base for the onboarding screens. onCreateView inflates onboarding_step, sets its text from the
 * subclass's getTextId and wires two buttons: skip calls goToNextStep, and accept calls onAccept.
 * onAccept must itself end in goToNextStep, either at once or later, as the location step does
 * once its permission answer arrives. goToNextStep hands control to MainMobileActivity, which
 * removes this step from the shared list and shows the next one or the detail.
 */
package com.allevan.android.goevent.modules.base.onboarding.steps;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allevan.android.goevent.R;
import com.allevan.android.goevent.goframework.GOFragment;
import com.allevan.android.goevent.goframework.util.GOUtils;
import com.allevan.android.goevent.root.mobile.MainMobileActivity;

/**
 * One onboarding step: a short text, an accept button and a skip button. Skip moves on at once;
 * accept applies the step's choice, which then moves on.
 */
public abstract class OnBoardingStepFragment extends GOFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.onboarding_step, container, false);
        ((TextView) v.findViewById(R.id.onboarding_text)).setText(getTextId());
        v.findViewById(R.id.onboarding_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onAccept();
            }
        });
        v.findViewById(R.id.onboarding_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                goToNextStep();
            }
        });
        return v;
    }

    protected abstract int getTextId();

    /**
     * Applies the step's choice and then calls goToNextStep.
     */
    protected abstract void onAccept();

    /**
     * Casts the host to MainMobileActivity, so a step hosted by any other activity throws
     * ClassCastException on skip or accept.
     */
    protected void goToNextStep() {
        ((MainMobileActivity) getActivity()).onOnBoardingStepDone();
    }

    /**
     * Steps write to the same private preferences file that MainMobileActivity reads for the
     * onboarding-finished flag.
     */
    protected SharedPreferences getPreferences() {
        return getActivity().getSharedPreferences(GOUtils.SHARED_PREFS, Context.MODE_PRIVATE);
    }
}
