/*
 * Handles the result of a subscription payment request made from SubCourseActivity. On success it
 * clears the stored transaction id. For status 200 it logs the purchase, then either fetches
 * transaction details or schedules a resume depending on the Android version, and starts
 * PaymentUtil.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Build
import android.os.Handler
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.PaymentResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.PaymentUtil
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * The flags and the event name are passed to ResponseResolver unchanged; onError is empty, so
 * failures get no handling in this class.
 */
class SubscriptionPaymentCallback(@JvmField val activity: SubCourseActivity, currentTime: String) :
    ResponseResolver<PaymentResponse>(activity, false, true, "Subscription_RazorPay_Complete", currentTime) {
    override fun success(responseBody: PaymentResponse?) {
        // The stored id is cleared before the body is checked, so it is removed even when the body
        // is null.
        activity.viewModel.defaultPreferences.edit().putString("payment_transactionId", "").apply()
        responseBody?.let { response ->
                val intentTransaction = Intent()
                intentTransaction.putExtra("txnId", activity.transactionId)
                if (response.status == 200) {
                    val finalAmount = activity.viewModel.defaultPreferences.getString("payment_final_amount", "")
                    val currency = activity.viewModel.defaultPreferences.getString("payment_currency_type", "")
                    // The amount and currency are read from preferences; a null amount logs 0.0,
                    // and Currency.getInstance throws for a currency code it does not recognise.
                    activity.viewModel.logger.logPurchase(
                        BigDecimal.valueOf(finalAmount?.toDouble()  ?: 0.0),
                        Currency.getInstance(currency?.uppercase(Locale.getDefault())),
                        activity.facebookEventBundle
                    )
                    activity.viewModel.firebaseAnalytics.logEvent("purchase", activity.purchaseEventBundle)
                    // ---- Retrieve Transaction details
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.fetchTransactionDetails(activity.transactionId)
                    } else {
                        // Below Android R, the activity is asked to resume after 5000 ms through a
                        // Handler bound to the current thread's looper.
                        Handler().postDelayed({
                            activity.onPauseResume(true)
                        }, 5000)
                    }
                    PaymentUtil(activity.hostActivity).start()
                } else if(ProgressDialogHelper.isLoadingShowing() && !activity.isFinishing && !activity.isDestroyed ) ProgressDialogHelper.dismissLoading()
        }
    }
    override fun onError(apiError: APIError) {
    }
}
