package com.valmerix.activity;

import android.view.View;

public final class BottomSheetDismissListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.h bottomSheet;

    public BottomSheetDismissListener(com.google.android.material.bottomsheet.h bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        this.bottomSheet.dismiss();
    }
}
