/*
 * Click listener that dismisses the bottom sheet dialog it was built with and holds no other
 * state.
 */
package com.valmerix.fragment;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public DismissOnClickListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
