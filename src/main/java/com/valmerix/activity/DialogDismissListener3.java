package com.valmerix.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click listener that closes the given dialog.
 */
public final class DialogDismissListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    /**
     * @param dialog  Dialog to dismiss
     */
    public DialogDismissListener3(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null dialog makes the click do nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
