package com.valmerix.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

/** A View.OnClickListener that delegates to a fixed View field of a binding class. */
public final class BindingClickDelegateListener implements View.OnClickListener {
    /** A binding instance. */
    public final BottomSheetSevenDayChallengeBinding binding;

    public BindingClickDelegateListener(BottomSheetSevenDayChallengeBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) binding.tenMinuteLayout).callOnClick();
    }

}
