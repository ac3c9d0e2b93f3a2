/*
 * Confirm callback for the sign-up credentials warning dialog; confirming triggers no further
 * action.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class SignUpCredentialsDialogListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
        // Dialog confirmed - no action needed
    }
}
