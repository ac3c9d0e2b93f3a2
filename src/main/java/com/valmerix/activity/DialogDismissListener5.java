/*
 * Dialog button listener that dismisses the dialog it is attached to, whatever button is clicked.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class DialogDismissListener5 implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogDismissListener5(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 and every other mode dismiss the dialog in the same way, so the mode passed in
        // never changes what happens.
        switch (mode) {
            default: {
                dialog.dismiss();
                return;
            }
            case 0: {
                dialog.dismiss();
                return;
            }
        }
    }
}
