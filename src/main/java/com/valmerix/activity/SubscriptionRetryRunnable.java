/*
 * Runnable that advances the activity's currentStep and calls fetchTransactionDetails again with
 * the order, plan, coupon and progress flag held by the PaymentStatusObserver2 it was built with.
 */
package com.valmerix.activity;

public final class SubscriptionRetryRunnable implements Runnable {

    public final PaymentStatusObserver2 params;

    public SubscriptionRetryRunnable(PaymentStatusObserver2 params) {
        this.params = params;
    }

    @Override
    public void run() {
        PaymentStatusObserver2 presenter = this.params;
        SubscriptionPaymentActivity_Depricated activity = presenter.activity;
        activity.currentStep++;
        String orderId = presenter.orderId;
        String planId = presenter.planId;
        boolean showProgress = presenter.showProgress;
        activity.fetchTransactionDetails(orderId, planId, presenter.couponCode, showProgress);
    }
}
