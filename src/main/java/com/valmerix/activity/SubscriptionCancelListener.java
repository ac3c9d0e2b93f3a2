/*
 * Cancel listener for a dialog on the subscription payment screen that can replay a tap on the
 * payment proceed button; the constructor sets performClickOnCancel to false, so cancelling leaves
 * the screen as it is.
 */
package com.valmerix.activity;

import android.content.DialogInterface;

public final class SubscriptionCancelListener implements DialogInterface.OnCancelListener
{
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean performClickOnCancel;
    
    public SubscriptionCancelListener(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_Depricated)
    {
        activity = subscriptionPaymentActivity_Depricated;
        performClickOnCancel = false;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (performClickOnCancel) {
            activity.binding.paymentLayout.proceedButton.performClick();
        }
    }
}
