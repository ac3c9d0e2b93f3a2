/*
 * Reacts to the subscription completion result for PaymentCardsActivity, registered with the
 * ResponseResolver base under an event name and the request parameter string. On status 200 it
 * clears the stored transaction id. From API 30 it then fetches the transaction details; below API
 * 30 it waits five seconds before returning the result and finishing. Any other status only hides
 * the progress indicators, and onError only calls dismissProgress.
 */
package com.valmerix

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Handler
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.PaymentUtil

/**
 * Handles the response of the Razorpay subscription completion call.
 */
class SubscriptionPaymentResolver(@JvmField val activity: PaymentCardsActivity, paramsString: String) : ResponseResolver<PaymentResponse>(activity, true, true, "Subscription_RazorPay_Complete", paramsString) {
    override fun success(success: PaymentResponse?) {
        // A null body skips every branch below, so neither progress indicator is dismissed.
        if(success != null){
            val returnIntent = Intent()
            returnIntent.putExtra("txnId", activity.txnId)
            if(success.statusCode == 200) {
                activity.dismissProgress()
                // The stored transaction id is overwritten so the completed payment is no longer
                // kept in preferences.
                activity.preferences!!.edit().putString("payment_transactionId", "").apply()
                // SDK_INT 30 is Android 11; from there the activity fetches the transaction
                // details itself, and older versions take the delayed path.
                if(Build.VERSION.SDK_INT >= 30) {
                    activity.fetchTransactionDetails(activity.txnId)
                }
                else {
                    ProgressDialogHelper.showDefaultLoading(activity)
                    // Handler() binds to the calling thread's looper; 5000 ms later the runnable
                    // sets RESULT_OK with txnId and success YES, then finishes the activity.
                    Handler().postDelayed({
                        val returnIntent = Intent()
                        returnIntent.putExtra("txnId", activity.txnId)
                        returnIntent.putExtra("success", "YES")
                        // trailpayment is added only when couponCode is non-null and both
                        // couponCode and couponName are non-blank.
                        if(activity.couponCode != null && !activity.couponName.isNullOrBlank() && !activity.couponCode.isNullOrBlank())
                            returnIntent.putExtra("trailpayment", true)
                        activity.setResult(Activity.RESULT_OK, returnIntent)
                        // The loading dialog is dismissed only while it is showing and the
                        // activity is neither finishing nor destroyed.
                        if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing && !activity.isDestroyed) {
                            ProgressDialogHelper.dismissLoading()
                        }
                        activity.finish()
                    }, 5000)
                }
                // onPaymentComplete runs at once on both paths, before the delayed finish below
                // API 30.
                PaymentUtil(activity).onPaymentComplete()
            }
            else {
                activity.dismissProgress()
                if (ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing && !activity.isDestroyed) {
                    ProgressDialogHelper.dismissLoading()
                }
            }
        }
    }

    override fun onError(error: APIError) {
        // An error only hides the activity's progress; no result is set and the activity stays
        // open.
        activity.dismissProgress()
    }

}
