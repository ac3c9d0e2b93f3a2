/*
 * Handles a click on the 15-minute option of the seven-day challenge bottom sheet. It logs an
 * analytics event, sets the activity's challengeProgress to 15, and updates the sheet so that only
 * the fifteen-minute layout and radio look chosen.
 */
package com.valmerix.activity;


import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

/** Selects the 15-minute option of the challenge bottom sheet. */
public final class DurationOptionClickListener implements View.OnClickListener {
    /**
     * Owner of challengeProgress and firebaseAnalytics, both used on each click.
     */
    public final HomeActivity_Depriicated activity;
    public final BottomSheetSevenDayChallengeBinding binding;

    public DurationOptionClickListener(HomeActivity_Depriicated activity0, BottomSheetSevenDayChallengeBinding binding0) {
        activity = activity0;
        binding = binding0;
    }

    @Override
    public final void onClick(View view) {
        // Both five- and ten-minute layouts and radios are cleared before the fifteen-minute ones
        // are set, so exactly one option shows as chosen.
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        activity.challengeProgress = 15;
        ((ConstraintLayout) binding.fiveMinuteLayout).setSelected(false);
        ((ConstraintLayout) binding.tenMinuteLayout).setSelected(false);
        ((ConstraintLayout) binding.fifteenMinuteLayout).setSelected(true);
        ((RadioButton) binding.fiveMinuteRadio).setChecked(false);
        ((RadioButton) binding.tenMinuteRadio).setChecked(false);
        binding.fifteenMinuteRadio.setChecked(true);
    }

}
