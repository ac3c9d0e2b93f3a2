package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm listener that does nothing, for dialogs where confirming needs no action.
 */
public final class NoOpDialogListener2 implements SimpleDialogHelper.OnConfirmListener {

    @Override
    public final void onConfirm() {
    }
}
