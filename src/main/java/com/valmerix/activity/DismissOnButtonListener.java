/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class DismissOnButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
