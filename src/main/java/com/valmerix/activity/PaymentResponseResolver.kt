/*
 * Turns the server's reply to a subscription payment into the hosting activity's result, so
 * whatever started that activity learns the outcome. Errors are ignored.
 */
package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PaymentResponseResolver(
    private val fragment: PlansPurchaseFragment, activity: FragmentActivity, requestObject: String?
) : ResponseResolver<ApiResponse?>(activity, true, true,
    "SubscriptionResponseFromPayTm", requestObject) {

    override fun onError(error: APIError) {}

    override fun success(t: ApiResponse?) {
        // Nothing is set when the fragment is detached or the reply is null, since requireActivity
        // would throw on a detached fragment.
        if (fragment.isAdded) {
            if (null != t) {
                val data = Intent()
                data.putExtra("txnId", fragment.subscriptionViewModel.transactionId)
                // A g() value of 200 gives RESULT_OK; any other value passes
                // BottomSheetBehavior.STATE_EXPANDED as the result code and adds the payment
                // option.
                if (t.g() == 200) {
                    fragment.requireActivity().setResult(Activity.RESULT_OK, data)
                } else {
                    data.putExtra("paymentOptionInString", fragment.paymentOption)
                    fragment.requireActivity().setResult(BottomSheetBehavior.STATE_EXPANDED, data)
                }
            }
        }
    }
}
