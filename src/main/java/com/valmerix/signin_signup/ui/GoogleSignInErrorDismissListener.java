package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirming the wrong-credentials dialog only closes it.
 */
public final class GoogleSignInErrorDismissListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
    }
}
