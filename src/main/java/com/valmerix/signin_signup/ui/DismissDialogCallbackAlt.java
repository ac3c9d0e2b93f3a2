/*
 * Confirm listener whose onConfirm body is empty, so pressing a dialog's confirm button with it
 * runs no extra code.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class DismissDialogCallbackAlt implements SimpleDialogHelper.OnConfirmListener {
    public DismissDialogCallbackAlt() {
    }

    @Override
    public final void onConfirm() {
    }
}
