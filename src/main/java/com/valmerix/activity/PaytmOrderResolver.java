/*
 * Handles the payment-token response for SubscriptionPaymentActivity_Depricated. It records the
 * order id as the transaction id, then builds a transaction request from the order id, mid, txn
 * token, amount and callback URL. It then starts the payment SDK from the activity. The SDK
 * callback maps its outcomes to toasts or an error dialog, and passes a non-null result bundle to
 * submitPayTmResponse. Errors from the token request are ignored.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.os.Bundle;
import android.widget.Toast;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.PaytmTokenResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class PaytmOrderResolver extends ResponseResolver<PaytmTokenResponse> {

    public final SubscriptionPaymentActivity_Depricated activity;

    public PaytmOrderResolver(SubscriptionPaymentActivity_Depricated activity_, SubscriptionPaymentActivity_Depricated context, String tag) {
        super(context, true, true, "Subscription_PayTmSDK", tag);
        activity = activity_;
    }

    @Override
    public final void onError(APIError error) {

    }

    @Override
    public void success(PaytmTokenResponse body) {

        // Set before the SDK starts; SubscriptionResultResolver later returns this value as txnId
        // in the activity result.
        activity.transactionId = body.getOrderId();
        com.fasterxml.jackson.databind.introspect.o transactionRequest = new com.fasterxml.jackson.databind.introspect.o(body.getOrderId(), body.getMid(), 
                body.PaytmResponse.body.getTxnToken(), body.getAmount(), 
                body.getCallbackUrl());
        com.paytm.pgsdk.m paytmService = new com.paytm.pgsdk.m(transactionRequest, 
                new com.paytm.pgsdk.f() {
                    @Override
                    public void a(String errorMessage, String failingUrl) {
                        Toast.makeText(activity, "Unable to load webpage " + errorMessage, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void b() {

                        Toast.makeText(activity, "UI Error Some error occured while initializing UI of Payment Gateway Activity", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void c() {

                        Toast.makeText(activity, "Network connection error: Check your internet connectivity" ,Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void d(Bundle bundle) {
                        if (bundle != null){
                            SubscriptionPaymentActivity_Depricated.submitPayTmResponse(activity, bundle);
                        }
                    }

                    @Override
                    public void e() {
                        SimpleDialogHelper dialogHelper = new SimpleDialogHelper(activity);
                        // Shows an error dialog asking the user to retry with valid parameters.
                        dialogHelper.showMessageDialog(activity.getString(R.string.error), "Please retry with valid parameters", activity.getString(R.string.okay), false, new android.support.v4.media.session.h());
                    }

                    @Override
                    public void f(String message) {

                        Toast.makeText(activity, message,Toast.LENGTH_LONG).show();
                    }
                }
                );
        paytmService.c_3 = true;
        paytmService.c(activity);
    }

}
