/*
 * Handles a tap on an option in the seven-day challenge bottom sheet. It logs the click to
 * analytics and sets the activity's challengeProgress to 10. It then marks the ten-minute row and
 * radio as selected and clears the five- and fifteen-minute ones. Selection is kept by hand, so
 * all three rows and radios are set explicitly on every tap.
 */
package com.valmerix.activity;


import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public class PopupChallengeClickListener implements View.OnClickListener {
    public final BottomSheetSevenDayChallengeBinding binding;
    public final HomeActivity_Depriicated activity;

    public PopupChallengeClickListener(HomeActivity_Depriicated activity, BottomSheetSevenDayChallengeBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null);
        activity.challengeProgress = 10;
        ((ConstraintLayout) binding.fiveMinuteLayout).setSelected(false);
        ((ConstraintLayout) binding.tenMinuteLayout).setSelected(true);
        ((ConstraintLayout) binding.fifteenMinuteLayout).setSelected(false);
        ((RadioButton) binding.fiveMinuteRadio).setChecked(false);
        ((RadioButton) binding.tenMinuteRadio).setChecked(true);
        binding.fifteenMinuteRadio.setChecked(false);
    }
}
