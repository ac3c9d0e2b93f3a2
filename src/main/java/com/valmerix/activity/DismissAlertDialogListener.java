/*
 * Click listener that dismisses the alert dialog it was built with; a null dialog makes the click
 * do nothing.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissAlertDialogListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
