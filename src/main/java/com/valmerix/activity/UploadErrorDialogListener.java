package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * UploadErrorDialogListener is the confirm listener of the upload error dialog; confirming does nothing more.
 */
public final class UploadErrorDialogListener implements SimpleDialogHelper.OnConfirmListener {
    /**
     * Confirming the error dialog leaves the editor open.
     */
    public UploadErrorDialogListener() {
    }

    @Override
    public final void onConfirm() {
    }
}
