package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Only mode 0 dismisses the dialog; any other value leaves the click with no effect.
 * Dialog button listener that only dismisses the dialog (the no-argument form uses mode 0).
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int which;

    public DismissDialogListener() {
        this(0);
    }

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
