/*
 * Starts the payment gateway once a payment token reply arrives. onNext records the order id on
 * PaymentOptionActivity, closes the loading dialog, packs the reply's fields into the gateway
 * parameters and launches the gateway with a PaymentGatewayCallback. If building or starting the
 * gateway throws, two analytics events are logged and the exception goes no further.
 */
package com.valmerix.activity;

import android.os.Bundle;

import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.PaytmTokenResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaytmPaymentObserver implements Observer<PaytmTokenResponse> {
    public final PaymentOptionActivity activity;

    public PaytmPaymentObserver(PaymentOptionActivity paymentOptionActivity) {
        this.activity = paymentOptionActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(PaytmTokenResponse response) {
        // Stored before the gateway starts, so the activity holds the order id even if the launch
        // below throws.
        this.activity.transactionId = response.getOrderId();
        ProgressDialogHelper.dismissLoading();
        // The order id, merchant, token, amount and callback URL are passed positionally, so their
        // order must match the constructor.
        com.fasterxml.jackson.databind.introspect.o paytmParams = new com.fasterxml.jackson.databind.introspect.o(response.getOrderId(), response.getMerchantId(), response.PaytmResponse.body.getToken(), response.getAmount(), response.getCallbackUrl());
        try {
            com.paytm.pgsdk.m gatewaySDK = new com.paytm.pgsdk.m(paytmParams, new PaymentGatewayCallback(this));
            gatewaySDK.c_3 = true;
            gatewaySDK.c(this.activity);
        } catch (Exception e) {
            PaymentOptionActivity paymentActivity = this.activity;
            Bundle bundle = new Bundle();
            bundle.putString("err", e.getMessage());
            paymentActivity.analytics.logEvent("paymentfail_ptm", bundle);
            // The second event name embeds the user id, so user id 4521 gives
            // "paymentfail_ptm4521", and it carries no parameters.
            paymentActivity.analytics.logEvent("paymentfail_ptm" + paymentActivity.userInfo.getUserId(), null);
        }
    }

    /**
     * A failed token request dismisses the loading dialog so the user is not left waiting.
     */
    @Override
    public void onError(Throwable th) {
        ProgressDialogHelper.dismissLoading();
    }

    @Override
    public void onComplete() {
    }

}
