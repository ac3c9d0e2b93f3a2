/*
 * Click listener that dismisses the BottomSheetDialog given to its constructor, from whichever
 * view it is attached to.
 */
package com.valmerix.activity;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissBottomSheetDialogListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;

    public DismissBottomSheetDialogListener(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        bottomSheet.dismiss();
    }
}
