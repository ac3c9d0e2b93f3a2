package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * An OK button that only closes its message dialog.
 */
public final class EmptyConfirmListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
    }
}
