package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm listener that does nothing, for dialogs that only need dismissing.
 */
public final class NoOpDialogListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
