package com.valmerix.fragment;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * Confirm listener for dialogs that need no follow-up action.
 */
public final class EmptyDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
        // No-op: dialog dismissed without any action
    }
}
