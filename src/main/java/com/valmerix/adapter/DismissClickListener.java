/*
 * Click handler that closes a dialog: either one passed in directly, or the bottom sheet currently
 * stored on a QuestionAnswerAdapter.
 */
package com.valmerix.adapter;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter owner;

    public DismissClickListener(QuestionAnswerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The plain dialog wins when set. The adapter path reads owner.bottomSheetDialog at click
        // time, not when the listener was made.
        if (plainDialog != null) {
            plainDialog.dismiss();
            return;
        }
        owner.bottomSheetDialog.dismiss();
    }

    public android.app.Dialog plainDialog;

    /** Closes a plain dialog. */
    public DismissClickListener(android.app.Dialog plainDialog) {
        this.owner = null;
        this.plainDialog = plainDialog;
    }
}
