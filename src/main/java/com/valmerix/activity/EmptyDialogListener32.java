package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm listener that does nothing on confirm.
 */
public final class EmptyDialogListener32 implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {}
}
