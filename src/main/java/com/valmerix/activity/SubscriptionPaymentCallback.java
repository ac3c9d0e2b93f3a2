package com.valmerix.activity;

/**
 * Callback that delivers a subscription payment result to its listener.
 */
public interface SubscriptionPaymentCallback {
    
    void onPaymentResult(SubscriptionPaymentBaseClass paymentResult);
}
