// Stand-in for the parts of PayU's Google Pay SDK that the served payu-gpay lacks: the simple
// callback the app passes when it checks whether Google Pay can be used. It plugs into the served
// PayUGPayCallback and reduces its answers to success or error.
package com.payu.gpay;

import com.payu.gpay.callbacks.PayUGPayCallback;

public abstract class GPayCallback extends PayUGPayCallback {
    public abstract void onComplete();

    public abstract void onError();

    public abstract void onSuccess();

    @Override
    public void onPaymentInitialisationSuccess() {
        onSuccess();
        onComplete();
    }

    @Override
    public void onPaymentInitialisationFailure(int code, String message) {
        onError();
        onComplete();
    }

    @Override
    public void onGpayErrorReceived(int code, String message) {
        onError();
        onComplete();
    }
}
