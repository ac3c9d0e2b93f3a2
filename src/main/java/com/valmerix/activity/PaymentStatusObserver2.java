/*
 * Handles the result of a transaction status lookup for a subscription payment and decides whether
 * to poll again, fetch again or hand the result to the activity. It uses the activity's
 * currentStep field as the retry count: pending results keep polling while it is below 2, and
 * errors trigger one more fetchTransactionDetails call while it is below 1. Both give-up paths
 * hide progressView and loadingLayout before reporting to the activity.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * PaymentStatusObserver2 implements the RxJava Observer interface to handle the payment status.
 * It handles the payment status for the subscription payment screen.
 */
public final class PaymentStatusObserver2 implements Observer<Object> {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final String orderId;
    public final String planId;
    public final boolean showProgress;
    public final String couponCode;

    public PaymentStatusObserver2(SubscriptionPaymentActivity_Depricated activity, String orderId, String planId, boolean showProgress, String couponCode) {
        this.activity = activity;
        this.orderId = orderId;
        this.planId = planId;
        this.showProgress = showProgress;
        this.couponCode = couponCode;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {}

    @Override
    public final void onNext(Object response) {
        // The cast throws if the emitted item is not a TransactionDetails, and the getClass call
        // throws on a null item.
        TransactionDetails transactionDetailsResponse = (TransactionDetails) response;
        transactionDetailsResponse.getClass();
        if (transactionDetailsResponse.getStatus().equalsIgnoreCase("pending")) {
            if (activity.currentStep < 2) {
                // This path leaves currentStep unchanged and posts SubscriptionRetryRunnable to
                // the main thread after 3000 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new SubscriptionRetryRunnable(this), 3000L);
            } else {
                activity.currentStep = 1;
                activity.binding.progressView.hide();
                activity.binding.loadingLayout.setVisibility(View.GONE);
                activity.handlePaymentResult(this.planId, this.showProgress, transactionDetailsResponse);
            }
        } else {
            activity.handlePaymentResult(this.planId, this.showProgress, transactionDetailsResponse);
        }
    }

    @Override
    public final void onError(Throwable th) {
        // With currentStep at 0, the first error raises it to 1 and fetches again; a later error
        // reaches the else branch and reports failure.
        if (activity.currentStep < 1) {
            activity.currentStep++;
            activity.fetchTransactionDetails(this.orderId, this.planId, this.couponCode, this.showProgress);
        } else {
            activity.binding.progressView.hide();
            activity.binding.loadingLayout.setVisibility(View.GONE);
            activity.onPaymentFailed(this.showProgress);
        }
        th.getMessage();
    }

    @Override
    public final void onComplete() {
    }
}
