/*
 * When run, dismisses the shared ProgressDialogHelper loading indicator, and does nothing if it is
 * not showing.
 */
package com.valmerix.activity;

import com.valmerix.customViews.ProgressDialogHelper;

public class DismissLoadingRunnable implements Runnable {
    @Override
    public void run() {
        if (ProgressDialogHelper.isLoadingShowing()){
            ProgressDialogHelper.dismissLoading();
        }
    }
}
