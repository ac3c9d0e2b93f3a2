/*
 * Dialog button listener with an empty body; clicking only lets the dialog close as usual.
 */
package com.valmerix.signin_signup.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
