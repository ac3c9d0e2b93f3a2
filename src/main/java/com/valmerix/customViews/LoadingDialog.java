package com.valmerix.customViews;

import android.app.Activity;

/**
 * The app's shared loading dialog (the one ProgressDialogHelper keeps), for the screens that call
 * it by this name.
 */
public final class LoadingDialog {
    private LoadingDialog() {
    }

    public static void show(Activity activity) {
        ProgressDialogHelper.showDefaultLoading(activity);
    }

    public static void show(Activity activity, String message) {
        ProgressDialogHelper.showLoading(activity, message);
    }

    public static boolean isShowing() {
        return ProgressDialogHelper.isLoadingShowing();
    }

    public static void dismiss() {
        ProgressDialogHelper.dismissLoading();
    }
}
