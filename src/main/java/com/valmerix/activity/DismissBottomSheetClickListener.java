package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler that dismisses the bottom sheet passed in at construction.
 */
public final class DismissBottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog sheet;

    public DismissBottomSheetClickListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
