/*
 * Handles a tap in one of two modes. Built with a plain Dialog, it only dismisses that dialog.
 * Built with a QuestionAnswerAdapter, it calls shareForumPost on it and then dismisses the
 * adapter's bottom sheet.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ShareAnswerCardClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter dialog;

    public ShareAnswerCardClickListener(QuestionAnswerAdapter dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (plainDialog != null) {
            plainDialog.dismiss();
            return;
        }
        QuestionAnswerAdapter.shareForumPost(dialog, true, 26);
        dialog.bottomSheetDialog.dismiss();
    }

    public android.app.Dialog plainDialog;

    /** Closes a plain dialog. */
    public ShareAnswerCardClickListener(android.app.Dialog plainDialog) {
        this.dialog = null;
        this.plainDialog = plainDialog;
    }
}
