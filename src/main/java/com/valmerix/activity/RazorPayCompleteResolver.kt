/*
 * Handles the response of the "Subscription_RazorPay_Complete" call for the plans fragment. A
 * failure is only logged and a null response does nothing. Status 200 closes the subscription
 * dialog. On Android 11 (R) and later, the transaction is then verified at once with txnId and
 * finalAmount. Earlier versions show a progress screen with the user's formatted name and post a
 * task to run after three seconds. Plans are refreshed in both cases, and any other status code
 * only closes the dialog.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.valmerix.datamodels.StatusResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

class RazorPayCompleteResolver(
    activity: FragmentActivity,
    private val fragment: PlansPurchaseFragment,
    s: String,
    z: Boolean) : ResponseResolver<StatusResponse>(activity, z, true, "Subscription_RazorPay_Complete", s) {

    override fun failure(error: APIError) {
        Log.e("payment","razor pay complete ___Fail"+error)
    }

    override fun success(response: StatusResponse?) {
        response?.let {
            val data = Intent()
            data.putExtra("txnId", fragment.getSubscriptionViewModel().txnId)

            if (it.statusCode == 200) {
                fragment.dismissSubscriptionDialog()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.verifyTransactionStatus(fragment.getSubscriptionViewModel().txnId, fragment.finalAmount.toString(), "true", false)
                } else {
                    fragment.getBinding().relativeMain.visibility = View.VISIBLE
                    val firstName = CommonUtil.formatName(fragment.requireActivity())
                    fragment.getBinding().tvEleven.text = firstName
                    fragment.getBinding().progressWheel.visibility = View.VISIBLE
                    fragment.getBinding().progressWheel.b()
                    // The no-argument Handler binds to the calling thread's Looper, so success
                    // must run on a thread that has one, such as the main thread.
                    Handler().postDelayed(
                        androidx.activity.e(fragment, 2),
                        3000L
                    )
                }
                // refreshPlans is called straight away, before the task posted with a 3000 ms
                // delay has run.
                fragment.refreshPlans()
            }else {
                fragment.dismissSubscriptionDialog()
            }
        }
    }
}
