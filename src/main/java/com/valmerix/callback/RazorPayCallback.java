package com.valmerix.callback;

import com.razorpay.Razorpay;
import com.valmerix.datamodels.PaymentResponse2;

/**
 * Steps of a Razorpay payment. Each step goes out under its first name below; screens override
 * the name they use for it (each default hands on to the next name of the same step):
 * <ul>
 * <li>order ready (Razorpay, amount, key, email, phone, transaction id, order id, order data):
 * onPaymentReady, onPaymentDetails, onCardScreenShown, onOrderCreated;</li>
 * <li>session for other methods (Razorpay, phone, email, transaction id, order id):
 * onPaymentPending, onUpiValidate, onOtherMethodShown, onSessionCreated;</li>
 * <li>order state (transaction id, order id, flag): onPaymentCompleted, onPaymentValidated,
 * onLoadingChanged, onOrderCreated;</li>
 * <li>onPaymentError and onPaymentSuccess.</li>
 * </ul>
 */
public interface RazorPayCallback {
    default void onPaymentReady(Razorpay razorpay, String amount, String key, String email, String phone,
                                String transactionId, String orderId, PaymentResponse2 orderData) {
        onPaymentDetails(razorpay, amount, key, email, phone, transactionId, orderId, orderData);
    }

    default void onPaymentDetails(Razorpay razorpay, String amount, String key, String email, String phone,
                                  String transactionId, String orderId, PaymentResponse2 orderData) {
        onCardScreenShown(razorpay, amount, key, email, phone, transactionId, orderId, orderData);
    }

    default void onCardScreenShown(Razorpay razorpay, String amount, String key, String email, String phone,
                                   String transactionId, String orderId, PaymentResponse2 orderData) {
        onOrderCreated(razorpay, amount, key, email, phone, transactionId, orderId, orderData);
    }

    default void onOrderCreated(Razorpay razorpay, String amount, String key, String email, String phone,
                                String transactionId, String orderId, PaymentResponse2 orderData) {
    }

    default void onPaymentPending(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
        onUpiValidate(razorpay, phone, email, transactionId, orderId);
    }

    default void onUpiValidate(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
        onOtherMethodShown(razorpay, phone, email, transactionId, orderId);
    }

    default void onOtherMethodShown(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
        onSessionCreated(razorpay, phone, email, transactionId, orderId);
    }

    default void onSessionCreated(Razorpay razorpay, String phone, String email, String transactionId, String orderId) {
    }

    default void onPaymentCompleted(String transactionId, String orderId, boolean flag) {
        onPaymentValidated(transactionId, orderId, flag);
    }

    default void onPaymentValidated(String transactionId, String orderId, boolean flag) {
        onLoadingChanged(transactionId, orderId, flag);
    }

    default void onLoadingChanged(String transactionId, String orderId, boolean flag) {
        onOrderCreated(transactionId, orderId, flag);
    }

    default void onOrderCreated(String transactionId, String orderId, boolean flag) {
    }

    void onPaymentError(int code, String description);

    void onPaymentSuccess(String razorpayPaymentId);
}
