package com.valmerix.callback;

import android.content.Intent;

/**
 * Steps of a payment retried from the failure dialog.
 */
public interface PaymentFlowCallback {
    void onTransactionIdCreated(String transactionId);

    void launchPaymentIntent(String transactionId, Intent intent);
}
