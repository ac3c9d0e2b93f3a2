/*
 * Confirm listener for SimpleDialogHelper whose onConfirm has an empty body, so confirming runs no
 * extra code.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class EmptyDialogListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
