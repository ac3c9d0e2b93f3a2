package com.valmerix.activity;

import android.view.View;

/**
 * Click listener whose only job is to dismiss the given bottom sheet.
 */
public final class DismissBottomSheetListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.h bottomSheet;

    public DismissBottomSheetListener(com.google.android.material.bottomsheet.h bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        bottomSheet.dismiss();
    }
}
