package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm handler for dialogs that need no action.
 */
public final class NoOpDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override // com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener
    public final void onConfirm() {
    }
}
