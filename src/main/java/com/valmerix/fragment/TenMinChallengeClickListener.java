/*
 * Handles the ten-minute option in the seven-day challenge bottom sheet: it logs an analytics
 * event, sets the LearnFragment's challengeDays and marks only the ten-minute row as chosen.
 */
package com.valmerix.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class TenMinChallengeClickListener implements android.view.View.OnClickListener {
    public final LearnFragment fragment;
    public final BottomSheetSevenDayChallengeBinding binding;

    public TenMinChallengeClickListener(LearnFragment learnFragment, BottomSheetSevenDayChallengeBinding bottomSheetSevenDayChallengeBinding) {
        this.fragment = learnFragment;
        this.binding = bottomSheetSevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View view) {
        LearnFragment learnFragment = fragment;
        learnFragment.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        // This option stores 10 in challengeDays.
        learnFragment.challengeDays = 10;
        // All three rows and radios are written, so only the ten-minute one is left selected and
        // checked, whatever state came before.
        BottomSheetSevenDayChallengeBinding sheetBinding = binding;
        ((ConstraintLayout) sheetBinding.fiveMinuteLayout).setSelected(false);
        ((ConstraintLayout) sheetBinding.tenMinuteLayout).setSelected(true);
        ((ConstraintLayout) sheetBinding.fifteenMinuteLayout).setSelected(false);
        ((RadioButton) sheetBinding.fiveMinuteRadio).setChecked(false);
        ((RadioButton) sheetBinding.tenMinuteRadio).setChecked(true);
        sheetBinding.fifteenMinuteRadio.setChecked(false);
    }
}
