package com.valmerix.activity;

import android.app.Dialog;
import android.view.View;

/** The filter sheet's cancel button: closes the sheet without applying a filter. */
public final class FilterDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public FilterDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
