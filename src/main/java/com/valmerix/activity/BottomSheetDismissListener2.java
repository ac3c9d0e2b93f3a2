package com.valmerix.activity;

import android.view.View;

/**
 * Click handler that closes the bottom sheet it was built with.
 */
public final class BottomSheetDismissListener2 implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.h bottomSheet;

    public BottomSheetDismissListener2(com.google.android.material.bottomsheet.h bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        bottomSheet.dismiss();
    }
}
