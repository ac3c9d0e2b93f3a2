package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click handler that closes the bottom sheet it was built with.
 */
public final class BottomSheetDismissListener2 implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;

    public BottomSheetDismissListener2(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        bottomSheet.dismiss();
    }
}
