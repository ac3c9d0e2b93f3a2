package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirming the terms reminder only closes it.
 */
public final class TermsNotAcceptedListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
    }
}
