package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Only mode 0 dismisses the dialog; any other value leaves the click with no effect.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int which;

    public DismissDialogListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.which) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                return;
        }
    }
}
