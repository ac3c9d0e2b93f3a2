package com.valmerix.commondialog;

import android.view.View;

/**
 * OK button of SimpleDialogHelper's dialog: runs the helper's listener, then closes the dialog.
 */
public final class DialogOkClickListener implements View.OnClickListener {
    public final SimpleDialogHelper helper;

    public DialogOkClickListener(SimpleDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view) {
        if (helper.listener != null) {
            helper.listener.onConfirm();
        }
        helper.dialog.dismiss();
    }
}
