package com.valmerix.activity;

import android.view.View;

/**
 * Dismisses the activity's error dialog while the activity is still alive.
 */
public final class DismissErrorDialogListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public DismissErrorDialogListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dismissing a dialog on a finishing or destroyed activity can throw, so the click is
        // ignored once the activity is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.errorDialog.dismiss();
        }
    }
}
