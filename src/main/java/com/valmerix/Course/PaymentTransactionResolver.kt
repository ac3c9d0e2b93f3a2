/*
 * Handles transaction details fetched after a payment. Every success dismisses the loading dialog
 * and blanks the stored payment_transactionId. When details are valid, a paid purchase is only
 * logged. Details that are not valid but paid lead to the success screen: it is inflated into the
 * activity's fragmentContainer, the cached user profile is replaced, AlarmTask is scheduled and
 * phone verification may be requested. Errors only dismiss the loading dialog.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.valmerix.activity.PhoneVerifyActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.CoursePackageBinding
import com.valmerix.datamodels.TransactionDetails
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.sdkSingletonClasses.TruecallerSdkHolder
import com.valmerix.util.CommonUtil
import com.valmerix.util.PaymentUtil
import java.util.ArrayList

internal class PaymentTransactionResolver(private val activity: SubCourseActivity, private val subCourseId: String?,
    context: Activity, tag:String) :
    ResponseResolver<TransactionDetails>(context, false, true, "GetTransactionDetailsAfterPayment", tag) {

    private val checkFailure = false
    private val statusValue = "true"
    override fun success(details: TransactionDetails?) {
        val activity = this.activity
        ProgressDialogHelper.dismissLoading()
        // The stored id is overwritten with an empty string rather than removed. This happens
        // before any branching, so it applies to every successful response.
        activity.viewModel.defaultPreferences.edit().putString("payment_transactionId", "").apply()
        try {
            if (!TextUtils.isEmpty(null)) {
                java.lang.Math.round(0f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null details object or a null title or icon becomes an empty string, so later extras
        // never carry null here.
        val bundleTitle = details?.bundleTitle?:""
        val bundleIcon = if(details?.bundleIcon!=null) details.bundleIcon else ""
        // The branches are exclusive. isValid=true with isPaid=true only logs the purchase, and
        // isValid=false with isPaid=true shows the success screen. Null details satisfy neither
        // branch.
        if (details?.isValid == true) {
            if (details.isPaid) activity.logPurchaseEvent()
            if (checkFailure && !statusValue.equals("true", true) ) {
                activity.viewModel.defaultPreferences.edit().putBoolean("failed_status", true)
                    .apply()
                activity.viewModel.defaultPreferences.edit()
                    .putInt("failed_bundle_id", activity.paymentBundleId).apply()
                activity.viewModel.defaultPreferences.edit()
                    .putString("failed_bundle_image", bundleIcon).apply()
                activity.courseName =
                    if ((bundleTitle == null) || bundleTitle.isEmpty()) activity.getString(R.string.valmerix_infinity) else bundleTitle
                activity.viewModel.defaultPreferences.edit()
                    .putString("failed_bundle_title", activity.courseName).apply()
                val paymentUtil = PaymentUtil(activity.hostActivity)
                paymentUtil.setBundleInfo(activity.paymentBundleId, bundleTitle)
                paymentUtil.logTransactionStatus("Transaction Failed", subCourseId)
            }
        } else if (details?.isPaid == true) {
            activity.logPurchaseEvent()
            val phone:String? = null
            // phone is null, so isEmpty is true and supportNumber always takes the literal below.
            val supportNumber: String? = if (!TextUtils.isEmpty(phone)) {
                null
            } else {
                "5550100000"
            }
            // The success layout is bound through CoursePackageBinding. Its scroll view is added
            // to fragmentContainer, which is then made visible.
            val v = CoursePackageBinding.bind(activity.layoutInflater.inflate(R.layout.layout_payment_success, null, false))
            (activity.binding.fragmentContainer as FrameLayout).addView(
                (v.scrollView as NestedScrollView)
            )
            // success_statement is formatted with supportNumber and rendered as HTML.
            val successStatement = activity.getString(R.string.success_statement, supportNumber)
            val htmlSpanned = CommonUtil.fromHtml(successStatement)
            (v.successStatement as TextView).text = htmlSpanned
            (activity.binding.fragmentContainer as FrameLayout).visibility = View.VISIBLE
            CommonUtil.showPaymentSuccess(activity.paymentBundleId, true, true, bundleTitle, v,
                ArrayList<Any>(), activity.hostActivity)
            Toast.makeText(activity.hostActivity, "Transaction Successful", Toast.LENGTH_LONG)
                .show()
            // Any cached user is cleared before saving. pendingPhone is nulled on the response
            // object, so the saved profile never carries a pending phone. Each userCacheManager
            // access asserts non-null.
            if(details.userProfile != null) {
                if(activity.userCacheManager!!.getUser() != null) {
                    activity.userCacheManager!!.clearUser()
                }
                if(details.userProfile?.pendingPhone != null) {
                    details.userProfile?.pendingPhone = null
                }
                activity.userCacheManager!!.saveUser(details.userProfile)
            }
            // AlarmTask(0) runs on the main thread 5000 ms later.
            Handler(Looper.getMainLooper()).postDelayed(AlarmTask(0), 5000L)
            val bundle = Bundle()
            bundle.putString("CatName", null)
            activity.viewModel.firebaseAnalytics.logEvent("Success_Screen_Visit", bundle)
            // Verification is requested only if the cached user is missing or not verified, and
            // the number_already_verified preference is false. When Truecaller's OAuth flow is
            // usable, only an analytics event is logged here. Otherwise PhoneVerifyActivity opens
            // with the bundle title and icon.
            if (activity.userCacheManager!!.getUser()?.isNumberVerified != true && !activity.viewModel.defaultPreferences
                    .getBoolean("number_already_verified", false)) {
                    if (TruecallerSdkHolder.getSdk(activity.hostActivity).isOAuthFlowUsable) {
                        val bundle1 = null
                        activity.viewModel.firebaseAnalytics.logEvent("Phone_truecaller_view", bundle1)
                    } else {
                        val phoneVerifyIntent =
                            Intent(activity.hostActivity, PhoneVerifyActivity::class.java)
                        phoneVerifyIntent.putExtra("isSuccess", true)
                        phoneVerifyIntent.putExtra(
                            "header",
                            "Please share your contact details to receive the confirmation message"
                        )
                        phoneVerifyIntent.putExtra("BundleTitle", bundleTitle)
                        phoneVerifyIntent.putExtra("BundleIcon", bundleIcon)
                        activity.startActivity(phoneVerifyIntent)
                    }
                }
        }
    }

    /**
     * On error, payment_transactionId is left as stored, since only a successful response clears
     * it.
     */
    override fun onError(error: APIError) {
        ProgressDialogHelper.dismissLoading()
    }

}
