/*
 * On each change of the sign-up radio group selection, hides the soft keyboard from the focused
 * view if one exists, then asks the activity to recompute its sign-up button state.
 */
package com.valmerix.signin_signup.ui;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

public final class RadioGroupKeyboardListener implements RadioGroup.OnCheckedChangeListener {
    public final NewSignUpActivity activity;

    public RadioGroupKeyboardListener(NewSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hide keyboard
        if (activity.getCurrentFocus() != null) {
            // The manager comes from the activity's system services and is checked for null before
            // use.
            InputMethodManager inputMethodManager = 
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Flag 0 requests the hide with no extra conditions.
                inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
        
        // Update sign-up button state
        activity.updateSignUpButtonState();
    }
}
