package com.valmerix.customViews;

import android.app.Activity;

/**
 * The shared loading dialog with its default message.
 */
public final class ProgressLoader {
    private ProgressLoader() {
    }

    public static void showLoader(Activity activity) {
        ProgressDialogHelper.showDefaultLoading(activity);
    }

    public static boolean isLoaderShowing() {
        return ProgressDialogHelper.isLoadingShowing();
    }

    public static void dismissLoader() {
        ProgressDialogHelper.dismissLoading();
    }
}
