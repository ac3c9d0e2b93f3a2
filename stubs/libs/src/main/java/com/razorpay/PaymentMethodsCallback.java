// Stand-in for Razorpay's custom checkout UI (not served): receives the payment methods.
package com.razorpay;

public interface PaymentMethodsCallback {
    void onPaymentMethodsReceived(String result);

    void onError(String error);
}
