package com.valmerix.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class ForwardClickListener2 implements android.view.View.OnClickListener {
    public final BottomSheetSevenDayChallengeBinding binding;

    public ForwardClickListener2(BottomSheetSevenDayChallengeBinding bottomSheetSevenDayChallengeBinding) {
        this.binding = bottomSheetSevenDayChallengeBinding;
    }

    /**
     * Forwards the click to the five-minute layout, so that layout's own click listener handles
     * it.
     */
    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) binding.fiveMinuteLayout).callOnClick();
    }
}
