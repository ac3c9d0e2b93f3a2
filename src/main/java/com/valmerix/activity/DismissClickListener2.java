package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Cancels a bottom sheet dialog.
 */
public final class DismissClickListener2 implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    /**
     * The sheet to cancel when the view is clicked.
     */
    public DismissClickListener2(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() dismisses the sheet and fires its cancel listener as well.
        dialog.cancel();
    }
}
