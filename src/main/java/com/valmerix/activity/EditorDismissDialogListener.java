/*
 * Dismisses the EditorActivity's current alertDialog when any dialog button is pressed, whichever
 * button index arrives.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

public final class EditorDismissDialogListener implements DialogInterface.OnClickListener {

    public final EditorActivity activity;

    public EditorDismissDialogListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditorActivity editorActivity = this.activity;
        AppCompatDialog dialog = editorActivity.alertDialog;
        // alertDialog may not exist yet, so a null dialog is skipped instead of throwing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
