/*
 * Confirm handler for the upload error dialog; it runs no further action.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class UploadTextDialogListener implements SimpleDialogHelper.OnConfirmListener {
    @Override
    public void onConfirm() {

    }
}
