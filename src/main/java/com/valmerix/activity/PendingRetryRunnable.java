/*
 * A deferred task whose kind picks what runs. Kind 0 increments the subscription activity's
 * retryCount and calls verifyPayment again with the ids and retry flag held by the
 * SubscriptionObserver payload. Kind 1 shows a BottomSheetDialog. Other kinds pass the
 * "PASSWORD_FINDER" key and its stored value to the payload action.
 */
package com.valmerix.activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PendingRetryRunnable implements Runnable {
  public final int kind;
  public final Object payload;

  public PendingRetryRunnable(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        SubscriptionObserver observer = (SubscriptionObserver) payload;
        SubscriptionPaymentBaseClass activity = observer.activity;
        activity.retryCount++;
        activity.verifyPayment(observer.paymentId, observer.transactionId, observer.planId, observer.isRetry);
        return;
      }
      case 1: {
        ((BottomSheetDialog) payload).show();
        return;
      }
      default: {
        easypay.appinvoke.actions.b action = (easypay.appinvoke.actions.b) payload;
        action.d("PASSWORD_FINDER", action.a.get("PASSWORD_FINDER"));
        return;
      }
    }
  }
}
