/*
 * Callback interface with one method that receives a SubscriptionPaymentActivity_Depricated
 * instance.
 */
package com.valmerix.activity;

public interface SubscriptionPaymentListener
{
    public void onPaymentSelected(SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity_);
}
