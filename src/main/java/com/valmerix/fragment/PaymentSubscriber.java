/*
 * RxJava observer that turns each emitted PaymentData2 into PayU payment parameters for
 * LearnFragment. onNext copies the payment fields, generates hashes with the supplied salt and
 * asks GPay whether payment is available. It then builds a payment_related_details_for_mobile_sdk
 * request and, when the post data comes back with code 0, runs a task with the config for the
 * fragment. Any exception in that chain is printed and logged to Firebase as a crash_cause event.
 * onComplete and onSubscribe do nothing, and onError only reads the throwable's message.
 */
package com.valmerix.fragment;

import android.os.Bundle;

import com.valmerix.datamodels.payment.PaymentData2;
import com.valmerix.util.CommonUtil;
import com.payu.gpay.GPay;
import com.payu.gpay.GPayCallback;
import com.payu.india.Model.MerchantWebService;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.paymentparamhelper.PaymentParams;
import com.payu.paymentparamhelper.PostData;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class PaymentSubscriber implements Observer {
    public final LearnFragment fragment;

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable th) {
        th.getLocalizedMessage();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
    }

    public PaymentSubscriber(LearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object obj) {
        // The cast sits before the try block, so an item that is not PaymentData2 throws
        // ClassCastException that is not caught here.
        PaymentData2 paymentData = (PaymentData2) obj;
        final LearnFragment learnFragment = this.fragment;
        try {
            PaymentParams paymentParams = new PaymentParams();
            paymentParams.setKey(paymentData.getKey());
            paymentParams.setAmount(paymentData.getAmount());
            paymentParams.setProductInfo(paymentData.getProductInfo());
            if (paymentData.getName() != null) {
                // Only the first space-separated word becomes the first name; for "First Last" it
                // is "First". A null name leaves the first name unset.
                paymentParams.setFirstName(paymentData.getName().split(" ")[0]);
            }
            // All plus signs are stripped from the email, so "name+tag" becomes "nametag". A null
            // email throws inside the try and ends in the catch below.
            paymentParams.setEmail(paymentData.getEmail().replaceAll("[+]+", ""));
            paymentParams.setTxnId(paymentData.getTxnId());
            paymentParams.setPhone(paymentData.getPhone());
            paymentParams.setSurl(paymentData.getSurl());
            paymentParams.setFurl(paymentData.getFurl());
            paymentParams.setUdf1(paymentData.getUdf1());
            paymentParams.setUdf2(paymentData.getUdf2());
            paymentParams.setUdf3(paymentData.getUdf3());
            paymentParams.setUdf4(paymentData.getUdf4());
            paymentParams.setUdf5(paymentData.getUdf5());
            // The merchant key is read once here and reused for the availability check.
            String key = paymentParams.getKey();
            // generatePayuHashes receives the fully filled params and the salt from the server
            // data. Its result supplies the payment hash and the mobile-SDK hash, which is used
            // twice below.
            PayuHashes hashes = CommonUtil.Companion.generatePayuHashes(paymentParams, paymentData.getHashSalt());
            paymentParams.setHash(hashes.getPaymentHash());
            PayuConfig payuConfig = new PayuConfig();
            payuConfig.setEnvironment(0);
            com.payu.india.Payu.a.k(learnFragment.hostActivity);
            GPayCallback gPayCallback = new GPayCallback() {
                @Override // com.payu.gpay.GPayCallback
                public final void onComplete() {
                }

                @Override // com.payu.gpay.GPayCallback
                public final void onError() {
                }

                @Override // com.payu.gpay.GPayCallback
                public final void onSuccess() {
                }
            };
            // The availability callback has empty methods, so its outcome does not change the
            // steps that follow.
            GPay.getInstance().checkForPaymentAvailability(learnFragment.hostActivity, gPayCallback, hashes.getPaymentRelatedDetailsForMobileSdkHash(), key, "default");
            MerchantWebService merchantWebService = new MerchantWebService();
            merchantWebService.setKey(paymentParams.getKey());
            merchantWebService.setCommand("payment_related_details_for_mobile_sdk");
            // var1 falls back to "default" when the params carry no user credentials, the same
            // value given to the availability check.
            merchantWebService.setVar1(paymentParams.getUserCredentials() == null ? "default" : paymentParams.getUserCredentials());
            merchantWebService.setHash(hashes.getPaymentRelatedDetailsForMobileSdkHash());
            PostData postData = new com.payu.india.PostParams.a(merchantWebService).l();
            // Only when getCode() returns 0 does the config get the request body and the task
            // start; otherwise onNext ends without further action.
            if (postData.getCode() == 0) {
                payuConfig.setData(postData.getResult());
                new com.payu.india.Tasks.c(learnFragment).execute(payuConfig);
            }
        } catch (Exception e) {
            // The exc parameter holds the exception message, which may be null.
            e.printStackTrace();
            Bundle bundle = new Bundle();
            bundle.putString("exc", e.getMessage());
            learnFragment.firebaseAnalytics.logEvent("crash_cause", bundle);
        }
    }
}
