/*
 * Handles the five-minute option in the seven-day challenge bottom sheet: it logs an analytics
 * event, records the choice on the LearnFragment and marks only the five-minute row as chosen.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class FiveMinChallengeClickListener implements android.view.View.OnClickListener {
    public final LearnFragment fragment;
    public final BottomSheetSevenDayChallengeBinding binding;

    public FiveMinChallengeClickListener(LearnFragment learnFragment, BottomSheetSevenDayChallengeBinding bottomSheetSevenDayChallengeBinding) {
        this.fragment = learnFragment;
        this.binding = bottomSheetSevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View view) {
        LearnFragment learnFragment = fragment;
        learnFragment.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        // The fragment keeps the chosen value in challengeDays; this option stores 5.
        learnFragment.challengeDays = 5;
        // Selected and checked states are written on all three rows, so exactly one option stays
        // marked whichever was chosen before.
        BottomSheetSevenDayChallengeBinding sheetBinding = binding;
        ((ConstraintLayout) sheetBinding.fiveMinuteLayout).setSelected(true);
        ((ConstraintLayout) sheetBinding.tenMinuteLayout).setSelected(false);
        ((ConstraintLayout) sheetBinding.fifteenMinuteLayout).setSelected(false);
        ((RadioButton) sheetBinding.fiveMinuteRadio).setChecked(true);
        ((RadioButton) sheetBinding.tenMinuteRadio).setChecked(false);
        sheetBinding.fifteenMinuteRadio.setChecked(false);
    }
}
