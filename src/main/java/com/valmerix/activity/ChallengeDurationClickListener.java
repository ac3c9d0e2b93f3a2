/*
 * Click handler for the five-minute option of the seven-day challenge bottom sheet: it logs an
 * analytics event, sets the activity's challenge progress to 5, and selects the five-minute row
 * and radio while clearing the ten- and fifteen-minute ones, so the three options act as one
 * exclusive choice.
 */
package com.valmerix.activity;


import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class ChallengeDurationClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final BottomSheetSevenDayChallengeBinding binding;

    public ChallengeDurationClickListener( HomeActivity_Depriicated homeActivity, BottomSheetSevenDayChallengeBinding binding) {
        this.activity = homeActivity;
        this.binding = binding;
    }

    @Override
    public final void onClick( View v) {
        // The event is logged without parameters.
        this.activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click",null);
        this.activity.challengeProgress = 5;
        ((ConstraintLayout) binding.fiveMinuteLayout).setSelected(true);
        ((ConstraintLayout) binding.tenMinuteLayout).setSelected(false);
        ((ConstraintLayout) binding.fifteenMinuteLayout).setSelected(false);
        ((RadioButton) binding.fiveMinuteRadio).setChecked(true);
        ((RadioButton) binding.tenMinuteRadio).setChecked(false);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
