/*
 * Attaches the confirm handler to the editor's link dialog once the dialog is shown.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.widget.EditText;

public final class EditorLinkDialogListener implements DialogInterface.OnShowListener {
    public final EditorActivity activity;
    public final EditText linkInput;

    public EditorLinkDialogListener(EditorActivity activity, EditText linkInput) {
        this.activity = activity;
        this.linkInput = linkInput;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Buttons exist only after show, and replacing the positive button's listener stops the
        // dialog closing by itself, so ConfirmLinkClickListener decides when to dismiss.
        activity.linkDialog.getButton(-1).setOnClickListener(new ConfirmLinkClickListener(this, dialog));
    }
}
