package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm listener that does nothing, for dialogs that only need dismissing.
 */
public final class EmptyDialogListener4 implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
