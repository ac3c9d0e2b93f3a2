/*
 * Handles a click on the 15 option of the seven-day challenge bottom sheet: it logs an analytics
 * event, sets the fragment's challengeDays to 15, and marks the fifteen layout and radio as
 * selected while clearing the other two, so only one option shows as chosen.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class ChallengeDurationClickListener implements View.OnClickListener {
    public final LearnFragment fragment;
    public final BottomSheetSevenDayChallengeBinding binding;

    public ChallengeDurationClickListener(LearnFragment fragment, BottomSheetSevenDayChallengeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        fragment.firebaseAnalytics.logEvent("Popup_7D_Chllnge_15min_click", null);
        // The LearnFragment reads this field later as the chosen challenge value.
        fragment.challengeDays = 15;
        ((ConstraintLayout) binding.fiveMinuteLayout).setSelected(false);
        ((ConstraintLayout) binding.tenMinuteLayout).setSelected(false);
        ((ConstraintLayout) binding.fifteenMinuteLayout).setSelected(true);
        ((RadioButton) binding.fiveMinuteRadio).setChecked(false);
        ((RadioButton) binding.tenMinuteRadio).setChecked(false);
        binding.fifteenMinuteRadio.setChecked(true);
    }
}
