package com.valmerix.callback;

import android.content.Intent;

import com.payu.paymentparamhelper.PaymentParams;
import com.razorpay.Razorpay;
import com.valmerix.datamodels.PaymentOrder;

/**
 * Steps of a payment started from a course screen: the Razorpay order and session, the
 * transaction id, an intent to start, and the result. The UPI sheet also asks its host to send a
 * UPI collect request or to start a transaction with prepared post data; hosts without UPI ignore
 * those.
 */
public interface PaymentCallback {
    void onRazorpayOrderCreated(Razorpay razorpay, String amount, String razorpayKey, String email,
                                String phone, String transactionId, String orderId, PaymentOrder order);

    void onRazorpayReady(Razorpay razorpay, String phone, String email, String transactionId, String orderId);

    void onTransactionIdReceived(String transactionId);

    void onOrderCreated(String transactionId, String orderId, boolean sdk);

    void onStartPaymentIntent(String transactionId, Intent intent);

    void onPaymentError(int code, String description);

    void onPaymentSuccess(String razorpayPaymentId);

    default void sendUpiRequest(PaymentParams paymentParams) {
    }

    default void makeTransaction(String postData) {
    }

    /** The UPI sheet's id, once checked; hosts that do not take UPI ids ignore it. */
    default void onUpiIdEntered(String upiId) {
    }
}
