package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm listener that does nothing; the dialog just closes.
 */
public final class EmptyDialogListener6 implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
