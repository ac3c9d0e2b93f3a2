package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/**
 * The badge sheet's "got it": closes the sheet it was made for.
 */
public final class DismissBadgeSheetListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissBadgeSheetListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
