/*
 * Builds an analytics bundle for the backend update, with the api name, bundle id, purchase type,
 * screen and order id, and then reads the body of an HTTP 200 response. Nothing else is done with
 * the bundle or the body inside invokeSuspend.
 */
package com.valmerix.activity

import android.os.Bundle

import com.valmerix.datamodels.OrderResponse

import retrofit2.Response

class PlansBackendUpdateCoroutine(private val fragment: PlansPurchaseFragment, private val response: Response<OrderResponse?>?) {

    fun invokeSuspend() {
        val bundle = Bundle()
        bundle.putString("api", "updatebackend")
        // Joining with "" turns a null bundleId into "null"; likewise a null orderId gives
        // "__null" below.
        bundle.putString("bundleId", "" + fragment.subscriptionViewModel.bundleId)
        bundle.putString("purchaseTYpe", fragment.purchasedType.toString() + "")
        bundle.putString("screen", "subscriptionscreen")
        bundle.putString("txnId", "__" + fragment.subscriptionViewModel.orderId)
        // A null response or any code other than 200 skips the body read; exceptions there are
        // swallowed.
        if (response != null && response.code() == 200) {
            try {
                if (response.body() != null) {
                    val order = response.body()
                }
            } catch (e: Exception) {
            }
        }
    }
}
