/*
 * Click handler that only dismisses the BottomSheetDialog it was built with; it holds no other
 * state and does nothing else on click.
 */
package com.valmerix.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissBottomSheetListener implements View.OnClickListener {

    public final BottomSheetDialog bottomSheet;

    public DismissBottomSheetListener(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        bottomSheet.dismiss();
    }
}
