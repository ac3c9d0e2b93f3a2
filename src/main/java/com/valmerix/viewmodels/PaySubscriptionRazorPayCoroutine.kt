/*
 * Requests a Razorpay subscription payment through the repository and stores the gateway response
 * in gatewayLiveData.
 */
package com.valmerix.viewmodels

import android.util.Log
import java.net.SocketTimeoutException

class PaySubscriptionRazorPayCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        try {
            val gatewayResponse =
                viewModel.repository.paySubscriptionWithRazorPay(queryMap)
            viewModel.gatewayLiveData.value = gatewayResponse
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
            Log.e("dddd", "  paySubscriptionWithRazorPay  __excel" + e.message)
        }
    }
}
