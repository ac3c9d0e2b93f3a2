package com.valmerix.customViews;

import android.app.Activity;

/**
 * Shows and hides the shared loading dialog with a message.
 */
public final class CustomProgressBar {
    private CustomProgressBar() {
    }

    public static void show(Activity activity, String message) {
        ProgressDialogHelper.showLoading(activity, message);
    }

    public static void dismiss() {
        ProgressDialogHelper.dismissLoading();
    }
}
