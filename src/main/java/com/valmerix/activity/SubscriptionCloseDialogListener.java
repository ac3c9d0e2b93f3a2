/*
 * Closes the deprecated subscription payment screen. It finishes the activity first, then
 * dismisses its dialog. The dialog must already exist, or the dismiss call throws.
 */
package com.valmerix.activity;

import android.view.View;

public final class SubscriptionCloseDialogListener implements View.OnClickListener {

    public final SubscriptionPaymentActivity_Depricated activity;

    public SubscriptionCloseDialogListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated) {
        this.activity = subscriptionPaymentActivity_Depricated;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated = this.activity;
        subscriptionPaymentActivity_Depricated.finish();
        subscriptionPaymentActivity_Depricated.dialog.dismiss();
    }
}
