package com.valmerix.customViews;

import android.app.Activity;

/**
 * Shows the shared loading dialog; it is closed through ProgressDialogHelper.dismissLoading once
 * the awaited answer arrives.
 */
public final class CustomProgressDialog {
    private CustomProgressDialog() {
    }

    public static void show(Activity activity, String message) {
        ProgressDialogHelper.showLoading(activity, message);
    }

    /** While the dialog is already up only its message changes. */
    public static void showLoading(Activity activity, String message) {
        ProgressDialogHelper.showLoading(activity, message);
    }
}
