/*
 * Finishes PaymentOptionActivity with the outcome of the payment completion call: a 200 status
 * returns RESULT_OK with the transaction id, and any error returns RESULT_CANCELED.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaymentResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Returns the payment result to the caller once the payment completion call finishes.
 */
public final class PaymentCompleteResponseResolver extends ResponseResolver<PaymentResponse> {
    public final PaymentOptionActivity activity;

    public PaymentCompleteResponseResolver(PaymentOptionActivity activity, Activity context, boolean cancellable, String key) {
        super(context, cancellable, true, "Subscription_RazorPay_Complete", key);
        this.activity = activity;
    }

    @Override
    public void success(PaymentResponse data) {
        data.getStatusCode();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("txnId_Edu", activity.transactionId);
        // The loading dialog is dismissed for every success response, so a non-200 status leaves
        // the activity open without a loader.
        ProgressDialogHelper.dismissLoading();
        if (data.getStatusCode() == 200) {
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        }
    }

    @Override
    public void onError(APIError error) {
        error.getErrorMessage();
        // No extras are sent on error; the caller only gets the cancelled code.
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
