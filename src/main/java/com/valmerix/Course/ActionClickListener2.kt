/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer given at
 * construction picks a branch in onClick, and that branch casts host and payload to the types it
 * expects before acting on them, so a wrong pairing fails with a ClassCastException only when the
 * view is clicked. The branches change state owned by their host, such as a checkbox day set,
 * shared preferences, payment fields on a fragment or a shared Ref flag. Most then dismiss a
 * dialog, log an analytics event or start an activity. Any actionId outside 0 through 12 falls
 * through to the notification permission request.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.valmerix.R
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PaytmSdkPaymentResolver
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.WebViewActivity
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.BottomSheetCalendarBinding
import com.valmerix.databinding.ItemPerMonthPricingBinding
import com.valmerix.databinding.LayoutPaymentFailureDialogBinding
import com.valmerix.databinding.LayoutRatingBinding
import com.valmerix.datamodels.Content
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.NotificationPermissionHelper
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.HashSet
import kotlin.jvm.internal.Ref

/**
 * Shared click listener; [actionId] selects which screen's handler runs,
 * [host] and [payload] carry the objects that handler works on.
 */
class ActionClickListener2(
    val actionId: Int,
    val host: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Nothing checks that actionId matches the objects passed; each branch trusts the caller
        // to have built the listener with the host and payload types that branch casts to.
        when (actionId) {
            0 -> {
                val btmSheetBinding: BottomSheetCalendarBinding = host as BottomSheetCalendarBinding
                val calenderDays: HashSet<Int> = payload as HashSet<Int>

                // 7 is the entry this branch adds to or removes from the day set for the cbDay7
                // checkbox.
                val month = 7

                // Checking cbDay7 while cbAllDays is checked first empties the set and unchecks
                // cbAllDays, so the set then holds only {7}. Because it is a HashSet, adding 7
                // again leaves one entry, and unchecking when 7 is absent changes nothing.
                if (btmSheetBinding.cbDay7.isChecked) {
                    if (btmSheetBinding.cbAllDays.isChecked) {
                        calenderDays.clear()
                        btmSheetBinding.cbAllDays.isChecked = false
                    }
                    calenderDays.add(month)
                } else {
                    calenderDays.remove(month)
                }
            }

            1 -> {
                val activity = host as SubCourseActivity
                val bsdTestClick = payload as BottomSheetDialog
                // The practice attempt is started before the preference write and the dialog
                // dismissal, so those still run after the navigation call returns.
                activity.openTestAttempt(0, -1, "Practice_Attempt")
                // Writes a fixed 1 under the view model's prefix plus "TestClickCount" rather than
                // incrementing a count; apply() persists asynchronously.
                activity.viewModel.getDefaultPreferences().edit()
                    .putInt(activity.viewModel.prefKeyPrefix + "TestClickCount", 1).apply()
                activity.viewModel.getFirebaseAnalytics().logEvent("SubCourseScr_test_prct_prct", null)
                bsdTestClick.dismiss()
            }

            2 -> {
                val callback = host as CategoryCourseActivity.CategoryCourseCallback
                // The payload string is passed unchanged as the category to the enclosing
                // activity's onCategoryClick.
                callback.`this$0`.onCategoryClick(payload as String)
            }

            3 -> {
                val fragment = host as PlansPurchaseFragment
                val layoutPaymentFailureDialogBinding: LayoutPaymentFailureDialogBinding =
                    payload as LayoutPaymentFailureDialogBinding
                val dialog =
                    fragment.bottomSheetDialog
                // The failure dialog is dismissed before any payment starts; the !! throws a
                // NullPointerException if the fragment has no bottomSheetDialog.
                dialog!!.dismiss()
                val libs =
                    layoutPaymentFailureDialogBinding.tvPhonePe
                // The label on tvPhonePe decides the route. It is tested case-insensitively
                // against "PhonePe", "UPI", "Paytm" and "Debit/Credit Card" in that order, and the
                // first substring match wins, so a label containing both "UPI" and "Paytm" goes to
                // UPI. If none match, no payment starts, but the analytics event below still logs
                // whatever paymentOption already held.
                if (libs.text.toString().contains("PhonePe", ignoreCase = true)) {
                    // Only this branch sets paymentGatewayIndex; the other branches leave its
                    // previous value in place.
                    fragment.paymentGatewayIndex = 4
                    fragment.paymentOption = "PhonePe"
                    fragment.payWithPhonePe()
                } else if (libs.text.toString().contains("UPI", ignoreCase = true)) {
                    fragment.paymentOption = "UPI"
                    fragment.payWithUpi()
                } else if (libs.text.toString().contains("Paytm", ignoreCase = true)) {
                    fragment.paymentOption = "Paytm"
                    val user: UserCacheManager = fragment.userCacheManager!!
                    // The result of getUserData is not used here.
                    user.getUserData()
                    val prefs: SharedPreferences = fragment.subscriptionViewModel.getDefaultPreferences()
                    val cacheManager: UserCacheManager? = fragment.userCacheManager
                    // When canStartPayment returns false, this branch does nothing further apart
                    // from the analytics log at the end.
                    if (CommonUtil.canStartPayment(
                            prefs, cacheManager, fragment.requireActivity()
                        )
                    ) {
                        val resData =
                            fragment.subscriptionViewModel.paymentData
                        // The safe calls mean a null paymentData or a null gateway object compares
                        // unequal to 8. That case takes the else path and builds the direct
                        // request instead of calling payWithRazorPayment(6).
                        if (resData?.defaultPaymentGateway?.paytmGateway == 8) {
                            fragment.payWithRazorPayment(6)
                        } else {
                            // Each add call takes the value first and the parameter name second.
                            val builder = CommonParams.Builder()
                            builder.add(fragment.userCacheManager!!.getAuthToken(), "token")
                            builder.add("YOUR_API_KEY", "apiKey")
                            builder.add(fragment.subscriptionViewModel.courseId, "CourseId")
                            // contentType and ContentId are sent as empty strings for this
                            // request.
                            builder.add("", "contentType")
                            builder.add("", "ContentId")
                            builder.add(fragment.subscriptionViewModel.catId, "CatId")
                            builder.add(fragment.subscriptionViewModel.catName, "CatName")
                            builder.add(fragment.purchasedType, "PurchasedType")
                            builder.add(fragment.couponCode, "ReferralCode")
                            builder.add(fragment.giftName, "GiftName")
                            builder.add(fragment.giftEmail, "GiftEmail")
                            builder.add(fragment.giftPhone, "GiftPhn")
                            builder.add(fragment.subscriptionViewModel.bundleId, "bundleId")
                            val params = builder.build()
                            val call =
                                RestClient.getApiService().paytmSdkPayment(params.map)
                            // The request runs asynchronously. Its outcome is handled by
                            // PaytmSdkPaymentResolver, which receives the fragment, its activity
                            // and the params rendered as a string.
                            call.enqueue(
                                PaytmSdkPaymentResolver(
                                    fragment, fragment.requireActivity(), params.toString()
                                )
                            )
                        }
                    }
                } else if (libs.text.toString()
                        .contains("Debit/Credit Card", ignoreCase = true)
                ) {
                    fragment.paymentOption = "Debit/Credit Card"
                    val user: UserCacheManager = fragment.userCacheManager!!
                    user.getUserData()
                    val resData =
                        fragment.subscriptionViewModel.paymentData
                    // A card gateway of 8 goes through the canStartPayment gate and a loading
                    // dialog before payWithRazorPayment(0). Any other value, including a null
                    // paymentData, calls startPayUPayment(0) directly, without that gate.
                    if (resData?.defaultPaymentGateway?.cardGateway == 8) {
                        val prefs: SharedPreferences = fragment.subscriptionViewModel.getDefaultPreferences()
                        val cacheManager: UserCacheManager? = fragment.userCacheManager
                        if (CommonUtil.canStartPayment(
                                prefs, cacheManager, fragment.requireActivity()
                            )
                        ) {
                            // The loading dialog is shown here and is not dismissed in this
                            // listener.
                            ProgressDialogHelper.showDefaultLoading(
                                fragment.requireActivity()
                            )

                            fragment.payWithRazorPayment(0)
                        }
                    } else {
                        fragment.startPayUPayment(0)
                    }
                }
                val bundle = Bundle()
                bundle.putString("OptionName", fragment.paymentOption)
                // This event logs after the payment call is dispatched; a null firebaseAnalytics
                // throws here even though the payment has already started.
                fragment.firebaseAnalytics!!.logEvent("Sub_FailPop_Option2", bundle)
                return
            }

            4 -> {
                val context: Context = host as RecommendedTestActivity
                // ACTION_SEND with plain text opens a share chooser. The resolveActivity check
                // avoids ActivityNotFoundException when no installed app accepts shared text and
                // shows a toast instead.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", payload as String)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            5 -> {
                val context: Context = host as SubscriptionPaymentBaseClass
                // Same share flow as the previous branch, for a different host type.
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", payload as String)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            6 -> {
                val c: SearchContentAdapter = host as SearchContentAdapter
                val data: Content = payload as Content

                // Types "p" and "t", in any case, are logged as document clicks and every other
                // type as a video click. Similar-content results log the same event either way.
                if (data.type.equals("p", true) || data.type.equals("t", true)) {
                    if (c.isSimilarContent) {
                        c.firebaseAnalytics.logEvent("QuesScr_similar_content_click", null)
                    } else {
                        c.firebaseAnalytics.logEvent("SearchScr_contentTab_doc_click", null)
                    }
                } else {

                    if (c.isSimilarContent) {
                        c.firebaseAnalytics.logEvent("QuesScr_similar_content_click", null)
                    } else {
                        c.firebaseAnalytics.logEvent("SearchScr_contentTab_video_click", null)
                    }
                }

                val activity = c.activity
                // This comparison is case-sensitive, unlike the checks around it, so a type of "F"
                // goes to the document or content viewer instead of flashcards.
                if (data.type == "f") {
                    Log.d("TAG", "onClick: ---------" + data.conId + "-------" + data.title)
                    val intent = Intent(activity, FlashCardActivityNew::class.java)

                    intent.putExtra("isInfinity", data.isInfinity)
                    intent.putExtra("baseCourseId", data.baseCourseId)
                    // The flashcard screen receives conId as a String, while the bundle below
                    // stores it as a Long under a different key.
                    intent.putExtra("content_ID", data.conId.toString())
                    intent.putExtra("content_TYPE", "")
                    // If the adapter has no activity, the safe call skips navigation silently, but
                    // trackContentOpen below still runs with that null activity.
                    activity?.startActivity(intent)
                } else {
                    val bun = Bundle()
                    bun.putLong("conId", data.conId)
                    bun.putString("contentType", data.type)
                    bun.putString("click_src", "Search Content")
                    bun.putString("click_src_name", "Search")
                    bun.putInt("sourceType", 6)
                    bun.putBoolean("isInfinity", data.isInfinity)
                    bun.putString("baseCourseId", data.baseCourseId)

                    var intent = Intent(activity, DocViewerActivity::class.java)
                    // "v" or "c" in any case opens ContentDisplayActivity; every other type keeps
                    // DocViewerActivity. The same bundle is attached either way.
                    if (data.type.equals("v", true) || data.type.equals("c", true)) {
                        intent = Intent(activity, ContentDisplayActivity::class.java)
                    }
                    intent.putExtras(bun)
                    activity?.startActivity(intent)
                }

                CommonUtil.trackContentOpen(activity, "Search Content", data.type)
                return
            }

            7 -> {
                val activity = host as DocViewerActivity
                // The BooleanRef is shared with the caller, so the direction flag persists between
                // clicks. When it is true, the next click runs to the end and sets it to false,
                // and the click after that runs back to the start.
                val isit: Ref.BooleanRef = payload as Ref.BooleanRef
                Log.e(
                    activity.tag,
                    "transiotn=" + activity.motionLayout?.currentState + "_" + isit.element
                )
                Log.e(
                    activity.tag,
                    "transiotn=hh" + activity.motionLayout?.startState + "_" + isit.element
                )

                // Both branches use the same transition and only differ in which way it runs
                if (isit.element) {
                    // The transition is set again on every click before it runs.
                    activity.motionLayout?.setTransition(
                        R.id.startDocHead,
                        R.id.endDocHead
                    )
                    Log.e(
                        activity.tag,
                        "transiotn=hh" + activity.motionLayout?.startState + "_" + R.id.endDocHead
                    )
                    isit.element = false
                    activity.motionLayout?.transitionToEnd()
                } else {
                    activity.motionLayout?.setTransition(
                        R.id.startDocHead,
                        R.id.endDocHead
                    )
                    Log.e(
                        activity.tag,
                        "transiotn=hh" + activity.motionLayout?.startState + "_" + R.id.endDocHead
                    )
                    isit.element = true
                    activity.motionLayout?.transitionToStart()
                }
            }

            8 -> {
                val fragment = host as LearnFragmentNew
                val bindPerMnthB = payload as ItemPerMonthPricingBinding
                // The boolean result of this call chooses the branch. False passes the activity to
                // c.v; true opens the payment screen.
                if (!android.support.v4.media.a.t(
                        fragment, "requireActivity(...)", CommonUtil.Companion
                    )
                ) {
                    com.payu.gpay.utils.c.v(
                        fragment.requireActivity()
                    )
                } else {
                    val i = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    val b = Bundle()
                    b.putString("catId", fragment.learnViewModel.getCatIdEnrolled())
                    b.putString("catName", fragment.learnViewModel.getCatNameEnrolled())
                    // courseId is passed as the string "0", not as a number.
                    b.putString("courseId", "0")
                    b.putString("source", "Acme Pricing Learn Tab")
                    i.putExtras(b)
                    fragment.startActivity(i)

                    // The plan label text is logged after the payment screen has been started.
                    fragment.logBannerClick((bindPerMnthB.tvViewPlans as TextView).text.toString())
                    fragment.learnViewModel.getFirebaseAnalytics().logEvent("Learn_PerMonthPricing_click", null)
                }
            }

            9 -> {
                val activity = host as HomeActivity
                val bottomSheetDialog = payload as BottomSheetDialog
                activity.viewModel.getFirebaseAnalytics().logEvent("Popup_NeedHelp_PrivacyPolicy_click", null)
                bottomSheetDialog.dismiss()
                // This VIEW intent is built only for the resolveActivity check below and is never
                // started. The policy page opens in WebViewActivity regardless of the check's
                // result.
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val packageManager = activity.packageManager
                intent.data = Uri.parse("https://www.app.example/privacypolicy")
                val intent3 = Intent(activity, WebViewActivity::class.java)
                intent3.putExtra("url", "https://www.app.example/privacypolicy")
                activity.startActivity(intent3)
                // The toast appears after WebViewActivity has been started when no app can resolve
                // the VIEW intent.
                if (intent.resolveActivity(packageManager) == null) {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }

            // Hands the fragment, the dialog and the clicked view to onLearnEarnShareClick and
            // does nothing else in this listener.
            10 -> com.valmerix.ui.AnalysisFragNewKot.onLearnEarnShareClick(
                host as AnalysisFragNewKot, payload as BottomSheetDialog, view
            )

            11 -> {
                val kot = host as EditProfileActivityKot
                val bottomSheetDialog = payload as BottomSheetDialog
                // Shows a fixed acknowledgement toast and closes the sheet; no data is sent from
                // here.
                Toast.makeText(kot, "Thanks for letting us know.", Toast.LENGTH_LONG).show()
                bottomSheetDialog.dismiss()
            }

            12 -> {
                val ratingBinding = host as LayoutRatingBinding
                val mActivity = payload as Activity
                val rating = 5f
                // The fixed rating of 5 is stored in the shared CommonUtil.selectedRating before
                // the view is redrawn, so later reads of that field see 5.
                CommonUtil.selectedRating = rating
                CommonUtil.updateRatingView(rating, ratingBinding, mActivity)
            }


            else -> {
                val bottomSheetDialog = host as BottomSheetDialog
                val notificationPermissionUtils = payload as NotificationPermissionHelper
                // The sheet is dismissed before the system permission dialog is requested.
                bottomSheetDialog.dismiss()
                // The SDK level is checked from the highest down, so API 34 and above gets the
                // PERMISSIONS_API_34 list, API 33 gets the PERMISSIONS_API_33 list and anything
                // older gets PERMISSIONS_DEFAULT. All three use request code 1900, which is the
                // code the activity's permission result callback receives.
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityCompat.requestPermissions(
                        notificationPermissionUtils.activity,
                        NotificationPermissionHelper.PERMISSIONS_API_34,
                        1900
                    )
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ActivityCompat.requestPermissions(
                        notificationPermissionUtils.activity,
                        NotificationPermissionHelper.PERMISSIONS_API_33,
                        1900
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        notificationPermissionUtils.activity,
                        NotificationPermissionHelper.PERMISSIONS_DEFAULT,
                        1900
                    )
                }
            }
        }
    }

}
