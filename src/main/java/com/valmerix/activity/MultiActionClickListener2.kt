/*
 * Runs one of seven click actions picked by mode, casting the untyped dialog, host and payload
 * slots to the types that mode expects. The actions send a report, join a class group, apply a
 * referral code, open a test result, open payment from a test banner, submit support feedback, or
 * open payment with a coupon. Network calls are enqueued with resolver callbacks that handle the
 * reply. Each mode fixes what the three slots must hold, and a mismatch fails at the cast when the
 * view is clicked, not when the listener is built.
 */
package com.valmerix.activity

import com.valmerix.R
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.ClassInviteInfo
import com.valmerix.datamodels.Test
import com.valmerix.databinding.CouponUnlockedBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.databinding.SupportBottomSheetBinding
import com.valmerix.fragment.DocFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.home.HomeActivity
import com.valmerix.home.ReachOutResolver
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Slot meanings vary by mode. For example, in mode 4 the dialog slot carries the fragment, and
 * host and payload carry the category id and name.
 */
class MultiActionClickListener2(
    val dialog: Any?,
    val host: Any?,
    val payload: Any?,
    val mode: Int
) : View.OnClickListener {

    /**
     * Builds the referral-code listener, always with mode 2.
     */
    constructor(host: EditText, dialog: BottomSheetDialog, payload: PlansPurchaseFragment) : this(dialog, host, payload, 2)

    /**
     * Takes the same values in a different order and passes them through unchanged to the primary
     * constructor.
     */
    constructor(host: Any?, payload: Any?, dialog: BottomSheetDialog, mode: Int) : this(dialog, host, payload, mode)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Passes the report dialog, activity and binding to a static handler on
                // ContentDisplayActivity along with the clicked view.
                val activity = host as ContentDisplayActivity
                val reportBinding = payload as ReportProblemDialogBinding
                ContentDisplayActivity.onReportDialogClick55(dialog as BottomSheetDialog, activity, reportBinding, v)
            }

            1 -> {
                val currentPopupType =
                    HomeActivity_Depriicated.currentPopupType
                val activity = host as HomeActivity_Depriicated
                // Without a network the join request is skipped, but the sheet is still dismissed
                // below.
                if (CommonUtil.isNetworkAvailable(activity)) {
                    // The builder takes the value first and the key second. The invite token comes
                    // from the activity's adText.
                    val apiMap = CommonParams.Builder()
                        .add("YOUR_API_KEY", "apiKey")
                        .add(activity.userCacheManager.token, "token")
                        .add(activity.adText, "inviteToken")
                        .build()
                    // JoinClassResolver receives the activity twice, the request parameters as
                    // text and the invite info.
                    RestClient.api().joinClassGroup(apiMap.asMap()).enqueue(
                        JoinClassResolver(
                            activity,
                            activity,
                            apiMap.toString(),
                            payload as ClassInviteInfo
                        )
                    )
                }
                (dialog as BottomSheetDialog).dismiss()
            }

            2 -> {
                val editText = host as EditText
                val dialog = dialog as BottomSheetDialog
                val binding: PlansPurchaseFragment = payload as PlansPurchaseFragment
                // The trim lambda strips spaces and any control characters below them from both
                // ends.
                val codeText =
                    editText.text.toString()
                        .trim { it <= ' ' }
                Log.e("bbb", "disimiss=$codeText")
                // An empty code leaves the sheet open and logs no event. Otherwise the code is
                // applied with "0" as the second argument.
                if (!TextUtils.isEmpty(codeText)) {
                    dialog.dismiss()
                    binding.applyReferralCode(codeText, "0")
                    // The !! throws if the fragment has no analytics instance.
                    binding.firebaseAnalytics!!.logEvent(
                        "Sub_input_have_a_referral_code_apply",
                        null
                    )
                }
            }

            3 -> {
                val dialog = dialog as BottomSheetDialog
                val binding = host as DocFragment
                val test = payload as Test
                dialog.dismiss()
                // The sheet is dismissed first. If the fragment is no longer attached, the click
                // stops here.
                if (binding.activity == null) {
                    return
                }
                // Both quizId and quizName are required to open results. Otherwise a toast is
                // shown.
                if (!TextUtils.isEmpty(test.quizId) && !TextUtils.isEmpty(test.quizName)) {
                    val bundle = Bundle()
                    // An empty course id is sent as "-1". The other ids are passed through
                    // unchanged, even when empty.
                    bundle.putString(
                        "courseId",
                        if (!TextUtils.isEmpty(test.courseId)) test.courseId else "-1"
                    )
                    bundle.putString("subCourseId", test.subCourseId)
                    bundle.putString("quizId", test.quizId)
                    bundle.putString("quizName", test.quizName)
                    bundle.putString("quizGuid", test.quizGuid)
                    val intent = Intent(binding.activity, TestResultActivity::class.java)
                    intent.putExtras(bundle)
                    binding.requireActivity().startActivity(intent)
                } else {
                    Toast.makeText(
                        binding.activity, R.string.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            4 -> {
                // The !! throws if the dialog slot is null.
                val binding = dialog as UnAttemptedTestFragment?
                val bindingNonNull = binding!!
                // The payment source is recorded before the payment screen opens.
                CommonUtil.trackPaymentSource(bindingNonNull.activity, "LearnTab Header Test")
                val bundle = Bundle()
                // The host slot must be the category id String and the payload slot the category
                // name String. The course id is fixed at "0".
                bundle.putString("catId", host as String)
                bundle.putString("catName", payload as String)
                bundle.putString("courseId", "0")
                bundle.putString("source", "LearnTab Header Test")
                // The banner title text is sent to the payment screen as ad_text.
                bundle.putString("ad_text", bindingNonNull.binding.llInfinityBanner.tvTitle.text.toString())
                val intent = Intent(bindingNonNull.activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                bindingNonNull.startActivity(intent)
                val tempBundle = Bundle()
                // The same banner title view and a fresh bundle are handed to this call. The
                // bundle is then logged with the click event.
                androidx.privacysandbox.ads.adservices.java.internal.a.j(
                    bindingNonNull.binding.llInfinityBanner.tvTitle,
                    tempBundle,
                    "Ad_Text"
                )
                bindingNonNull.analytics
                    .logEvent("LearnScr_headerTestScr_Infinity_Ad_click", tempBundle)
            }

            5 -> {
                val binding = host as SupportBottomSheetBinding?
                val activity = payload as HomeActivity

                val dialog = dialog as BottomSheetDialog?
                val txtMsg = binding!!.primaryView as EditText

                // A blank message shows a toast and sends nothing.
                if (txtMsg.text.toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.please_give_feedback), Toast.LENGTH_SHORT)
                        .show()
                } else {
                    activity.homeViewModel.firebaseAnalytics.logEvent("Support_Popup_Submit", null)
                    val tManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val carrierName = tManager.networkOperatorName
                    // The SIM operator and network country are stored in shared AppConstants
                    // fields as a side effect of submitting.
                    AppConstants.simOperatorName = tManager.simOperatorName
                    AppConstants.networkCountryIso = tManager.networkCountryIso
                    // This local mode shadows the listener's mode field and holds the connection
                    // mode text that goes into deviceInfo.
                    val mode = CommonUtil.getConnectionMode(activity)
                    val deviceInfo = ("Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER
                            + " Brand: " + Build.BRAND + " App Version: 5.1.7_ukpsc"
                            + " Android Version: " + Build.VERSION.RELEASE + " CarrierName: "
                            + carrierName + " Mode: " + mode)
                    // Rating is fixed at 1 and appVersion at 517. The token is read from userData
                    // and may be null.
                    val apiParams = CommonParams.Builder()
                        .add("YOUR_API_KEY", "apiKey")
                        .add("SIDEBAR_SUPPORT", "screen_name")
                        .add(activity.homeViewModel.userData?.token, "token")
                        .add(txtMsg.text.toString().trim(), "message")
                        .add(1, "rating")
                        .add(deviceInfo, "deviceInfo")
                        .add(517, "appVersion")
                        .build()
                    // ReachOutResolver receives the sheet with !!, so a null dialog slot throws
                    // here.
                    val call = RestClient.api().sendFeedback(apiParams.asMap())
                    call.enqueue(


                        ReachOutResolver(
                            activity,
                            dialog!!,
                            apiParams.toString()
                        )
                    )
                }

            }

            else -> {
                val dialog = dialog as BottomSheetDialog
                val binding = payload as CouponUnlockedBinding
                val activity = host as HomeActivity
                val bundle = Bundle()
                // Category id and name come from default preferences, falling back to "0". The !!
                // throws if those preferences are null.
                bundle.putString("catId", activity.homeViewModel.defaultPreferences!!.getString("catId", "0"))
                bundle.putString("catName", activity.homeViewModel.defaultPreferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                // The coupon subtitle text is sent as the invite code.
                bundle.putString("inviteCode", binding.subtitleText.text.toString())
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.homeViewModel.firebaseAnalytics.logEvent( "half_screen_pop_coupon_unlock_click", null)
                // The sheet is cancelled after the payment screen starts, which also fires its
                // cancel listener.
                dialog.cancel()
            }
        }
    }
}
