/*
 * Closes the bottom sheet dialog given at construction whenever the view it is attached to is
 * clicked, whatever view that is.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final BottomSheetDialog bottomSheet;

    public BottomSheetDismissListener(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();
    }
}
