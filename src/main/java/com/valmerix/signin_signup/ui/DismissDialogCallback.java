/*
 * Confirm listener with an empty onConfirm body, so confirming a dialog that uses it runs nothing
 * further.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class DismissDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    public DismissDialogCallback() {
    }

    @Override
    public final void onConfirm() {
    }
}
