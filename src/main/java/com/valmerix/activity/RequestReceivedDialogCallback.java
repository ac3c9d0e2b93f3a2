/*
 * Confirm listener with no action, used by the Request Received dialog so OK triggers nothing
 * further.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class RequestReceivedDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override // com.valmerix.commondialog.SimpleDialogHelper.OnConfirmListener
    public final void onConfirm() {
    }
}
