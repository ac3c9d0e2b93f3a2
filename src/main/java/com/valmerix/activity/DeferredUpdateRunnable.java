/*
 * Defers a total-amount refresh to the UI thread: run wraps this object in an
 * UpdateAmountRunnable, which later reads the activity and the reset flag kept here.
 */
package com.valmerix.activity;

/**
 * Posts an {@link UpdateAmountRunnable} to the activity's UI thread.
 */
public final class DeferredUpdateRunnable implements Runnable {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final boolean reset;

    public DeferredUpdateRunnable(SubscriptionPaymentActivity_Depricated activity, boolean reset) {
        this.activity = activity;
        this.reset = reset;
    }

    @Override
    public final void run() {
        Runnable updateAmount = new UpdateAmountRunnable(this);
        activity.runOnUiThread(updateAmount);
    }
}
