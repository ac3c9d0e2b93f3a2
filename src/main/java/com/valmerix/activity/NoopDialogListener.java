/*
 * Confirm listener whose callback does nothing, for dialogs where confirming needs no follow-up
 * action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class NoopDialogListener implements SimpleDialogHelper.OnConfirmListener {
    public NoopDialogListener() {
    }

    @Override
    public final void onConfirm() {}
}
