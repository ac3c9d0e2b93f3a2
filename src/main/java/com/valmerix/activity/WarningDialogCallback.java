/*
 * Confirmation listener whose onConfirm performs no action when the warning dialog is confirmed.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class WarningDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
