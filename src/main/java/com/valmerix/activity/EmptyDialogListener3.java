package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * A confirm listener that does nothing, for dialogs that need no action on confirm.
 */
public final class EmptyDialogListener3 implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
