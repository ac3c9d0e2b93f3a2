/*
 * Each click on the attached view cancels the bottom sheet given at construction.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Cancels a bottom sheet dialog.
 */
public final class CancelSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public CancelSheetClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Calling cancel rather than dismiss also notifies any cancel listener set on the dialog.
        dialog.cancel();
    }
}
