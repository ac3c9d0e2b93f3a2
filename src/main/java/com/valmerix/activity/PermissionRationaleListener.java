package com.valmerix.activity;

import androidx.core.app.ActivityCompat;

import com.valmerix.commondialog.SimpleDialogHelper;

/**
 * After the storage permissions were explained, OK asks for them again (request code 17, the same
 * as the screen's first request).
 */
public final class PermissionRationaleListener implements SimpleDialogHelper.OnConfirmListener {
    public final DownloadApkActivity activity;

    public PermissionRationaleListener(DownloadApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ActivityCompat.requestPermissions(activity, DownloadApkActivity.PERMISSIONS, 17);
    }
}
