/*
 * Runs when the user confirms the title-lookup error dialog and passes the editor activity,
 * reached through three outer links, to EditorActivity.handleVideoError.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class DialogOkCallback implements SimpleDialogHelper.OnConfirmListener {
    public final YouTubeTitleCallback outer;

    public DialogOkCallback(YouTubeTitleCallback outer) {
        this.outer = outer;
    }

    @Override
    public final void onConfirm() {
        EditorActivity.handleVideoError(outer.outer.outer.activity);
    }
}
