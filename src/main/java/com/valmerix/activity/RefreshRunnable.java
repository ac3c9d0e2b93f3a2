/*
 * Runs on behalf of a SubscriptionPaymentBaseClass refresh task: it formats the owner's display
 * value, then refreshes the owner's views with the data the task captured.
 */
package com.valmerix.activity;

public final class RefreshRunnable implements Runnable {
    public final SubscriptionPaymentBaseClass.RefreshTask outer;

    public RefreshRunnable(SubscriptionPaymentBaseClass.RefreshTask outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        outer.this$0.formatter.format(outer.this$0.displayValue);
        outer.this$0.refreshViews(outer.val$data);
    }
}
