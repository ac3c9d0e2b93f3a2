/*
 * Handles the server reply to a subscription payment and closes the payment option screen with a
 * result for its caller. success builds a result Intent carrying the activity's transaction id and
 * picks the result code from the reply's status code. onError leaves the screen open.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PaymentSubscriptionResolver extends ResponseResolver<ApiResponse> {
    public final PaymentOptionActivity paymentActivity;

    public PaymentSubscriptionResolver(PaymentOptionActivity paymentActivity, Activity context, String screen) {
        super(context, true, true, "SubscriptionResponseFromPayTm", screen);
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void success(ApiResponse mModel) {
        // A null reply sets no result and does not finish, so the activity stays on screen.
        if (mModel != null) {
            Intent intent = new Intent();
            intent.putExtra("txnId_Edu", paymentActivity.transactionId);

            // Only status 200 gives RESULT_OK with just the transaction id. Any other status, e.g.
            // 500, returns result code 3 plus whichever payment option and gift fields are
            // non-empty, so the caller can reuse them.
            if (mModel.getStatusCode() == 200) {
                paymentActivity.setResult(Activity.RESULT_OK, intent);
            } else {
                if (!TextUtils.isEmpty(paymentActivity.selectedPaymentOption))
                    intent.putExtra("paymentOptionInString", paymentActivity.selectedPaymentOption);
                if (!TextUtils.isEmpty(paymentActivity.giftEmail))
                    intent.putExtra("GiftEmail", paymentActivity.giftEmail);
                if (!TextUtils.isEmpty(paymentActivity.giftName))
                    intent.putExtra("GiftName", paymentActivity.giftName);
                if (!TextUtils.isEmpty(paymentActivity.giftPhone))
                    intent.putExtra("GiftPhn", paymentActivity.giftPhone);
                paymentActivity.setResult(3, intent);
            }
            paymentActivity.finish();
        }
    }

    @Override
    public final void onError(APIError error) {
        error.getErrorMessage();
    }
}
