/*
 * Forwards a click to the bottom sheet binding's tenMinuteLayout through callOnClick, so tapping
 * whichever view gets this listener runs the OnClickListener attached to that layout, if any.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class ConstraintLayoutClickListener implements View.OnClickListener {
    public final BottomSheetSevenDayChallengeBinding binding;

    public ConstraintLayoutClickListener(BottomSheetSevenDayChallengeBinding bottomSheetSevenDayChallengeBinding) {
        this.binding = bottomSheetSevenDayChallengeBinding;
    }

    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) this.binding.tenMinuteLayout).callOnClick();
    }
}
