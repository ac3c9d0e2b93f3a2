package com.valmerix.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

/**
 * Forwards a click to the fifteen-minute option in the challenge sheet, so both views act the
 * same.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final BottomSheetSevenDayChallengeBinding binding;
    public ClickForwarder(BottomSheetSevenDayChallengeBinding binding) {
        this.binding = binding;
    }
    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) binding.fifteenMinuteLayout).callOnClick();
    }
}
