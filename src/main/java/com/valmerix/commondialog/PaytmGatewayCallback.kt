package com.valmerix.commondialog

import android.os.Bundle
import android.widget.Toast
import com.paytm.pgsdk.f

/**
 * Result of a payment the failure dialog retried through the in-app gateway: errors are shown as
 * toasts; a finished transaction's response is sent on to the backend.
 */
class PaytmGatewayCallback(private val fragment: PaymentFailureDialogFragment) : f {
    override fun a(message: String, url: String) {
        toast("Unable to load webpage $message")
    }

    override fun b() {
        toast("Some error occured while initializing the payment")
    }

    override fun c() {
        toast("Network connection error: Check your internet connectivity")
    }

    override fun d(response: Bundle) {
        val result = HashMap<String, String>()
        for (key in response.keySet()) {
            result[key] = response.get(key).toString()
        }
        fragment.txnId?.let { result["txnid"] = it }
        fragment.payUtilUseCases.updateBackend(result)
    }

    override fun e() {
        toast("Please retry with valid parameters")
    }

    override fun f(message: String) {
        toast(message)
    }

    private fun toast(message: String) {
        val context = fragment.activity ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
