/*
 * Reacts to the terms checkbox. Ticking it logs an agree event, and every change, ticked or
 * unticked, makes the activity recompute whether sign-up can proceed.
 */
package com.valmerix.signin_signup.ui;

import android.widget.CompoundButton;

public final class TncCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public TncCheckChangeListener(NewSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.analytics.logEvent("SignupScr_tnc_agree", null);
        }

        // Update sign-up button state
        activity.updateSignUpButtonState();
    }
}
