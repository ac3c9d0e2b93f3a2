package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Close icon of the rewards sheet, the only way to close it.
 */
public final class RewardDialogCloseListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public RewardDialogCloseListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
