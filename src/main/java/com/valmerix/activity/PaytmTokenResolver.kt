/*
 * When the token request succeeds, stores the order id on the view model and builds an order
 * object from the response fields. It then starts a transaction whose results return to the
 * fragment through PaytmCallback. Every field is read with safe calls, so a null response passes
 * nulls along instead of throwing here. onError does nothing.
 */
package com.valmerix.activity

import androidx.fragment.app.FragmentActivity

import com.valmerix.datamodels.PaytmTokenResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class PaytmTokenResolver(private val fragment: PlansPurchaseFragment, activity: FragmentActivity, s: String?) :
    ResponseResolver<PaytmTokenResponse?>(activity, true, true, "Subscription_PayTmSDK", s) {

    override fun onError(error: APIError) {}
    public override fun success(tokenResponse: PaytmTokenResponse?) {
        fragment.subscriptionViewModel.orderId = tokenResponse?.orderId
        val order: com.fasterxml.jackson.databind.introspect.o = com.fasterxml.jackson.databind.introspect.o(
            tokenResponse?.orderId, tokenResponse?.merchantId,
            tokenResponse?.PaytmResponse?.body?.txnToken,
            tokenResponse?.amount, tokenResponse?.callbackUrl
        )
        val callback = PaytmCallback(fragment)

        val transactionManager = com.paytm.pgsdk.m(order, callback)
        // The transaction starts only while the host activity is neither destroyed nor finishing;
        // otherwise the token is dropped without notice.
        if (!fragment.requireActivity().isDestroyed && !fragment.requireActivity().isFinishing) {
            transactionManager.c_3 = true
            transactionManager.c(fragment.requireActivity())
        }
    }
}
