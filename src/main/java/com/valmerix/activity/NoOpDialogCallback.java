/*
 * An empty confirm listener that does nothing when the dialog is confirmed.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class NoOpDialogCallback implements SimpleDialogHelper.OnConfirmListener {

    @Override
    public void onConfirm() {

    }

}
