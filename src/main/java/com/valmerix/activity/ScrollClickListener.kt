/*
 * A single listener for three callbacks, each of which casts selfTarget to a different type.
 * onScrollChange tracks scroll depth and section visibility on the subscription screen. It logs
 * each analytics event at most once by setting a boolean flag on the activity, and it shows the
 * bottom buy bar once the payment section comes into view. onItemClick of type 0 applies a coupon
 * on the plans screen; any other type opens the chosen item from the test result screen's content
 * list. onConfirm closes the profile activity.
 */
package com.valmerix.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import com.valmerix.callback.ItemClickCallback
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

class ScrollClickListener(private val selfTarget: Any?, private val type: Int) :
    ItemClickCallback, NestedScrollView.OnScrollChangeListener,
    SimpleDialogHelper.OnConfirmListener {

    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int, x: Int,
        oldScrollX: Int, y: Int
    ) {
        // Casting here smart-casts selfTarget for the rest of the method, and any other target
        // type throws.
        selfTarget as SubscriptionPaymentActivity_Depricated
        // scrolled share of the scrollable range, in percent
        val view = scrollView.getChildAt(0)
        // Scroll position as a percent of the scrollable range (child height minus viewport),
        // e.g. 600 of a 2000 px range gives 30.
        val diff = x.toDouble() / (view.height - scrollView.height) * 100.0
        // The flags hasBundle, isLoading and isLoading2 mark the 25, 50 and 100 percent events as
        // sent. Each band fires only while diff lies inside it, so a jump from 10 straight to 60
        // logs only the 50 event.
        if (diff >= 25 && diff < 50 && !selfTarget.hasBundle) {
            selfTarget.firebaseAnalytics.logEvent("Subscription_Screen_25_Scroll", null)
            selfTarget.hasBundle = true
        } else if (diff >= 50 && diff < 100 && !selfTarget.isLoading) {
            selfTarget.firebaseAnalytics.logEvent("Subscription_Screen_50_Scroll", null)
            selfTarget.isLoading = true
        } else if (diff == 100.0 && !selfTarget.isLoading2) {
            selfTarget.firebaseAnalytics.logEvent("Subscription_Screen_100_Scroll", null)
            selfTarget.isLoading2 = true
        }

        val scrollBounds = Rect()
        selfTarget.scrollView.getHitRect(scrollBounds)
        // getLocalVisibleRect fills the rect and returns whether any part of the view is visible.
        // Once shown, the buy bar is never hidden by this method.
        if (selfTarget.binding.paymentSection.getLocalVisibleRect(scrollBounds)) {
            selfTarget.binding.bottomBuyBar.visibility = View.VISIBLE
            selfTarget.binding.bottomShadow.visibility = View.VISIBLE
        }
        // A new click listener is created and set on every scroll event.
        selfTarget.binding.btnBottomBuy.setOnClickListener(
            SubscriptionPaymentActivity_Depricated.RetryClickListener(
                selfTarget
            )
        )
        selfTarget.scrollView.getHitRect(scrollBounds)
        // The package feature and courses-for-you events are also logged once each, using the
        // isCourseOffer and isPaymentInProgress flags.
        if (selfTarget.binding.featuresLayout.packageFeatureBlock.getLocalVisibleRect(scrollBounds) && !selfTarget.isCourseOffer) {
            selfTarget.firebaseAnalytics.logEvent("subscription_packagefeature_block", null)
            selfTarget.isCourseOffer = true
        }
        if (selfTarget.binding.featuresLayout.coursesForYouBlock.getLocalVisibleRect(scrollBounds) && !selfTarget.isPaymentInProgress) {
            selfTarget.firebaseAnalytics.logEvent("Sub_courses_for_you", null)
            selfTarget.isPaymentInProgress = true
        }
    }

    override fun onItemClick(i: Int, view: View?) {
        when(type){
            0 -> {
                (selfTarget as PlansPurchaseFragment).firebaseAnalytics!!.logEvent(
                    "Sub_halfScr_popup_2_buy_btn_click",
                    null
                )
                // Same rule as for the other popup: the coupon is kept only when an applied coupon
                // worth at least 200 is visible; otherwise VALMERIX200 is applied. A non-numeric
                // discount throws.
                val discount = if (!TextUtils.isEmpty(selfTarget.couponDiscount)) {
                    selfTarget.couponDiscount!!.toDouble()
                } else {
                    0.0
                }
                if (selfTarget.binding.couponLayout.appliedCouponView.visibility == View.VISIBLE && discount >= 200) {
                } else {
                    selfTarget.applyReferralCode("VALMERIX200", "0")
                }
            }
            else -> {
                // i indexes contentList directly, so an index out of range throws before anything
                // is logged.
                val resultScreenActivity = (selfTarget as ContentPagesResolver).testActivity
                val contentType = resultScreenActivity.contentList[i].contentType
                val bundle = Bundle()
                bundle.putString("Clicked_Index", i.toString())
                resultScreenActivity.analytics.logEvent("TestResultScr_next_click", bundle)
                val content = resultScreenActivity.contentList[i]
                CommonUtil.trackContentClick(resultScreenActivity, "Test Result Screen", contentType)
                var intent: Intent? = null
                // Types t and p open DocViewerActivity, while v and c open ContentDisplayActivity.
                // Any other type leaves intent null, so the analytics events are sent but no
                // screen opens.
                if (contentType.equals("t", ignoreCase = true) || contentType.equals(
                        "p",
                        ignoreCase = true
                    )
                ) intent = Intent(resultScreenActivity, DocViewerActivity::class.java)
                if (contentType.equals("v", ignoreCase = true) || contentType.equals(
                        "c",
                        ignoreCase = true
                    )
                ) intent = Intent(resultScreenActivity, ContentDisplayActivity::class.java)
                // indexOf returns the first equal element, so the position can differ from i when
                // the list holds equal items.
                val index = resultScreenActivity.contentList.indexOf(content)
                val bundle2 = Bundle()
                bundle2.putLong("conId", content.conId)
                bundle2.putString("contentType", contentType)
                // The whole content list goes into the extras as JSON, which lets the next screen
                // move through the same items.
                val json = Gson()
                bundle2.putString(
                    "docsVideosList",
                    json.toJson(resultScreenActivity.contentList)
                )
                bundle2.putInt("position", index)
                bundle2.putString("click_src", "Test Result Screen")
                bundle2.putString("click_src_name", "Up Next")
                bundle2.putInt("bundleId", resultScreenActivity.bundleId)
                bundle2.putInt("sourceType", 3)
                // sourceId is added only when quizId is non-null and non-empty.
                resultScreenActivity.quizId?.let {
                    if (resultScreenActivity.quizId!!.isNotEmpty()) {
                        bundle2.putString(
                            "sourceId",
                            resultScreenActivity.quizId.toString()
                        )
                    }
                }
                if (intent != null) {
                    intent.putExtras(bundle2)
                    resultScreenActivity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Confirming the dialog closes the profile activity.
     */
    override fun onConfirm() {
         (selfTarget as NewCompProfileActivity).finish()
    }

}
