/*
 * On confirm, requests DownloadApkActivity.PERMISSIONS from the system; the answer returns to that
 * activity's permission result callback under request code 17.
 */
package com.valmerix.activity;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class DownloadApkPermissionCallback implements SimpleDialogHelper.OnConfirmListener {

    public final DownloadApkActivity activity;

    public DownloadApkPermissionCallback(DownloadApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        androidx.core.app.ActivityCompat.requestPermissions(activity, DownloadApkActivity.PERMISSIONS, 17);
    }
}
