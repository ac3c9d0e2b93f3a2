/*
 * Both overridden PayU GPay initialisation hooks, failure and success alike, throw
 * NullPointerException when invoked.
 */
package com.valmerix.activity

import com.payu.gpay.callbacks.PayUGPayCallback

class GPayPaymentCallback : PayUGPayCallback() {

    override fun onPaymentInitialisationFailure(errorCode: Int, description: String) {
        throw NullPointerException()
    }

    override fun onPaymentInitialisationSuccess() {
        throw NullPointerException()
    }
}
