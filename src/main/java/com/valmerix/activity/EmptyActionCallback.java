/*
 * Confirm callback that does nothing, for dialogs with no follow-up.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class EmptyActionCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
    }
}
