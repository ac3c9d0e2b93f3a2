/*
 * Passes a click on to the fifteen-minute layout through callOnClick, so the fifteen-minute
 * option's own click listener runs just as if that layout had been tapped.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class ForwardClickListener implements View.OnClickListener {
    public final BottomSheetSevenDayChallengeBinding binding;

    public ForwardClickListener(BottomSheetSevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) binding.fifteenMinuteLayout).callOnClick();
    }
}
