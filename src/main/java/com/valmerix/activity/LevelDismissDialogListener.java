/*
 * Closes the dialog on any button press, whichever button index arrives.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class LevelDismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int levelCount = LevelActivity.levelCount;
        dialogInterface.dismiss();
    }
}
