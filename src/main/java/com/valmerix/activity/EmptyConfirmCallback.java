/*
 * No-op confirm listener; confirming the dialog triggers no further action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class EmptyConfirmCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
    }
}
