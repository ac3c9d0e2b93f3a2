/*
 * Dismisses the dialog on any button click, regardless of which button.
 */
package com.valmerix.adapter;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
