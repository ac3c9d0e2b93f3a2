/*
 * Forwards a click from another view to the five-minute row of the challenge sheet.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding;

public final class FiveMinuteForwardClickListener implements android.view.View.OnClickListener {
    public final BottomSheetSevenDayChallengeBinding binding;

    public FiveMinuteForwardClickListener(BottomSheetSevenDayChallengeBinding bottomSheetSevenDayChallengeBinding) {
        this.binding = bottomSheetSevenDayChallengeBinding;
    }

    /**
     * callOnClick runs only the listener attached to fiveMinuteLayout, without the sound or
     * accessibility event that performClick adds; if no listener is attached, nothing happens.
     */
    @Override
    public final void onClick(View view) {
        ((ConstraintLayout) binding.fiveMinuteLayout).callOnClick();
    }
}
