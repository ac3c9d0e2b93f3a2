/*
 * Receives the result of a transaction-details lookup after a subscription payment and routes it
 * back to SubscriptionPaymentBaseClass. A status other than pending is passed straight on; a
 * pending one is checked again after 13 seconds while the activity's retryCount is below 2. Errors
 * cause one immediate refetch and then the failure handler. retryCount lives on the activity, so
 * it is shared across these calls and across observers.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.TransactionDetails;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionObserver implements Observer {

    public final SubscriptionPaymentBaseClass activity;
    public final String paymentId;
    public final String transactionId;
    public final boolean isRetry;
    public final String planId;

    public SubscriptionObserver(SubscriptionPaymentBaseClass activity, String paymentId, String transactionId, boolean isRetry, String planId) {
        this.activity = activity;
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.isRetry = isRetry;
        this.planId = planId;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted item is cast to TransactionDetails; any other type throws
        // ClassCastException.
        TransactionDetails details = (TransactionDetails) o;
        activity.viewModel.getLoadingState().setValue(false);
        if (details.getStatus().equalsIgnoreCase("pending")) {
            // Transaction still pending: check again after a delay
            if (activity.retryCount < 2) {
                // 13000 ms is 13 seconds, posted on the main looper; the runnable gets this
                // observer and 0.
                new Handler(Looper.getMainLooper()).postDelayed(new PendingRetryRunnable(this, 0), 13000L);
            } else {
                // Once retries are used up, retryCount is set to 1 and the still-pending details
                // are handed on anyway.
                activity.retryCount = 1;
                activity.onTransactionDetails(transactionId, isRetry, details);
            }
        } else {
            activity.onTransactionDetails(transactionId, isRetry, details);
        }
    }

    @Override
    public void onError(Throwable e) {
        Bundle b = new Bundle();
        b.putString("exc", "_" + e.getMessage());
        // The message is prefixed with "_", so a Throwable without a message is logged as "_null".
        activity.analytics.logEvent("apical_etTransactionDetailsAfterPayment", b);
        // For example, with retryCount 0 it becomes 1 and the details are fetched again; at 1 or
        // more the loading dialog is dismissed and handleFailure runs.
        if (activity.retryCount < 1) {
            activity.retryCount = activity.retryCount + 1;
            activity.fetchTransactionDetails(paymentId, transactionId, planId, isRetry);
        } else {
            try {
                ProgressDialogHelper.dismissLoading();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            activity.handleFailure(isRetry);
        }
        e.getMessage();
    }

    @Override
    public void onComplete() {
    }
}
