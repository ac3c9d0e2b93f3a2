package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Closes whatever dialog the button belongs to; the pressed button index is ignored.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
