/*
 * Dismisses a dialog for SubscriptionPaymentActivity_Depricated when run, but only if the activity
 * is neither finishing nor destroyed and the dialog is non-null and currently showing; otherwise
 * it does nothing.
 */
package com.valmerix.activity;

import android.app.Dialog;

public final class DismissDialogRunnable implements Runnable {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final Dialog dialog;

    public DismissDialogRunnable(SubscriptionPaymentActivity_Depricated activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        SubscriptionPaymentActivity_Depricated activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Dialog dialog = this.dialog;
            if (dialog == null || !dialog.isShowing()) {
                return;
            }
            dialog.dismiss();
        }
    }
}
