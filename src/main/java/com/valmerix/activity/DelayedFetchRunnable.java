package com.valmerix.activity;

/**
 * Looks up a finished payment's transaction some seconds after the gateway returned.
 */
public final class DelayedFetchRunnable implements Runnable {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String transactionId;
    public final String orderId;

    public DelayedFetchRunnable(SubscriptionPaymentActivity_Depricated activity, String transactionId, String orderId) {
        this.activity = activity;
        this.transactionId = transactionId;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        activity.fetchTransactionDetails(transactionId, orderId, true);
    }
}
