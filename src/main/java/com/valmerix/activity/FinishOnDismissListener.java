package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Closes the payment screen whenever its dialog is dismissed, whether by a button, back press or
 * an outside tap.
 */
public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final SubscriptionPaymentBaseClass activity;

    public FinishOnDismissListener(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass) {
        this.activity = subscriptionPaymentBaseClass;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
