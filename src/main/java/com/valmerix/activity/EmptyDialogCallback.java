/*
 * Empty confirm handler, used where a dialog needs no action afterwards.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class EmptyDialogCallback implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {
    }
}
