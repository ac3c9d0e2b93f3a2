package com.valmerix.commondialog;

import android.app.Activity;

/**
 * A loading indicator bound to one activity; shows and hides the shared loading dialog.
 */
public final class LoadingDialog {
    public final Activity activity;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        com.valmerix.customViews.LoadingDialog.show(activity);
    }

    public void dismiss() {
        com.valmerix.customViews.LoadingDialog.dismiss();
    }

    /** The same message dialog as SimpleDialogHelper's, over this dialog's activity. */
    public void showMessageDialog(String title, String message, String btnLabel, boolean cancelable, SimpleDialogHelper.OnConfirmListener listener) {
        new SimpleDialogHelper(activity).showMessageDialog(title, message, btnLabel, cancelable, listener);
    }
}
