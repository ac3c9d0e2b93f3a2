package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.paytm.pgsdk.f;
import com.paytm.pgsdk.m;
import com.valmerix.callback.PayUCallback;
import com.valmerix.callback.RazorPayCallback;
import com.valmerix.callback.StringEventCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.viewmodels.SubscriptionViewModel;

import java.util.Map;

/**
 * Starts a purchase through a payment gateway (PayU, Razorpay, PhonePe, Paytm, UPI) for a
 * payment screen. None of the gateways can take a payment in this build: each start ends in the
 * gateway's failure or cancellation, reported through the callback where it has one, and nothing
 * is charged. The steps that would follow a gateway's transaction (recording it with the server)
 * are therefore never reached with one.
 */
public class PayUtilUseCases {
    private static final String UNAVAILABLE = "Payments are not available right now";

    private final Activity activity;
    private final SubscriptionViewModel subscriptionViewModel;
    private final LifecycleOwner owner;
    private final FirebaseAnalytics analytics;
    /** Where gateway sheets would be shown; set by the screen. */
    public FragmentManager fragmentManager;

    public PayUtilUseCases(Activity activity, SubscriptionViewModel subscriptionViewModel, LifecycleOwner owner) {
        this.activity = activity;
        this.subscriptionViewModel = subscriptionViewModel;
        this.owner = owner;
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    /** The plan data the screen loaded, or null before it arrived. */
    public SubscriptionPaymentData getSubscriptionPaymentData() {
        return subscriptionViewModel == null ? null : subscriptionViewModel.getSubscriptionData();
    }

    // ---- PayU ----

    /** A PayU payment; the callback would get PayU's transaction id, which is never issued here. */
    public void startPayment(Map<String, ?> params, int paymentMode, Object purchasedType, double amount,
                             double actualAmount, Object bundleEndDate, PayUCallback callback) {
        unavailable("PayU", paymentMode);
    }

    public void startTransaction(Map<String, ?> params, int paymentMode, Object purchasedType, double amount,
                                 double actualAmount, Object bundleEndDate, PayUCallback callback) {
        startPayment(params, paymentMode, purchasedType, amount, actualAmount, bundleEndDate, callback);
    }

    public void initiatePayUPayment(Map<String, ?> params, int paymentMode, Object purchasedType, double amount,
                                    double actualAmount, Object bundleEndDate, PayUCallback callback) {
        startPayment(params, paymentMode, purchasedType, amount, actualAmount, bundleEndDate, callback);
    }

    /** The PayU hashes for a payment, which only PayU's flow uses; none are made here. */
    public void fetchPaymentHashes(Map<String, ?> params, Object callback) {
        unavailable("PayU", 0);
    }

    /** A UPI collect request through PayU; not available. */
    public void startUpiPayment(Map<String, ?> params, Object callback) {
        unavailable("UPI", 0);
    }

    public void handlePayuSuccess(Map<String, ?> params) {
        record("payu_success", params);
    }

    public void completePayUPayment(Map<String, ?> params) {
        record("payu_success", params);
    }

    public void updateBackend(Map<String, ?> params) {
        record("payu_success", params);
    }

    // ---- Razorpay ----

    /** A Razorpay payment: the gateway answers with an error, as it does when it cannot be reached. */
    public void startRazorpay(Map<String, ?> params, int paymentMode, Object walletAmount, String currencyType,
                              RazorPayCallback callback) {
        unavailable("Razorpay", paymentMode);
        if (callback != null) {
            callback.onPaymentError(0, UNAVAILABLE);
        }
    }

    // ---- PhonePe ----

    /** A PhonePe order; none can be created, so neither answer of the callback comes. */
    public void createPhonePeOrder(Map<String, ?> params, StringEventCallback callback) {
        unavailable("PhonePe", 4);
    }

    public void initiatePhonePePayment(Map<String, ?> params, StringEventCallback callback) {
        createPhonePeOrder(params, callback);
    }

    public void updatePhonePeTransaction(Map<String, ?> params) {
        record("phonepe_success", params);
    }

    public void completePhonePePayment(Map<String, ?> params) {
        record("phonepe_success", params);
    }

    // ---- Paytm ----

    /** A Paytm payment drawn into the container; Paytm's transaction manager cancels it. */
    public void initiatePayment(Map<String, ?> params, int paymentMode, View container, String currencyType,
                                f callback) {
        new m(params, callback).c(activity);
    }

    // ---- results ----

    /** A gateway screen's result; with no gateway screen ever started there is none to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ProgressDialogHelper.dismissLoading();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    private void unavailable(String gateway, int paymentMode) {
        ProgressDialogHelper.dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("gateway", gateway);
        bundle.putInt("mode", paymentMode);
        analytics.logEvent("payment_unavailable", bundle);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, UNAVAILABLE, Toast.LENGTH_LONG).show();
        }
    }

    private void record(String event, Map<String, ?> params) {
        Bundle bundle = new Bundle();
        if (params != null) {
            Object txnId = params.get("txnid");
            bundle.putString("txnid", txnId == null ? "" : String.valueOf(txnId));
        }
        analytics.logEvent(event, bundle);
    }

    /** Set when the payment link goes to someone else to pay. */
    public boolean askToPay;
}
