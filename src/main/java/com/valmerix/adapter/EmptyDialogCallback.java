/*
 * Confirm listener for a simple dialog; confirming does nothing.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class EmptyDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
