/*
 * Dispatches one click to whichever screen or dialog object was passed in as target. caseIndex
 * decides both the type that target is cast to and the action taken: cases 0 to 13 cover
 * activities, fragments, a bottom sheet and an AlertDialog, and any other index treats target as
 * ExplainProcessFragments. The caller must pair index and target correctly. A mismatched pair
 * fails the cast with ClassCastException, and a null target fails at the first !! with
 * NullPointerException.
 */
package com.valmerix.activity

import com.valmerix.R
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.CoursesForTestFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.CongratulationScreenActivity
import com.valmerix.ui.activities.CouponCodeShareResolver
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.ExplainProcessFragments
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Click listener shared by several screens; [caseIndex] selects the action run on [target].
 */
class MultiClickListener(target: Any?, caseIndex: Int) :
        View.OnClickListener {
    /**
     * Kept untyped because its real type depends on caseIndex; each branch performs its own cast.
     */
    val target: Any?
    val caseIndex: Int

    init {
        this.target = target
        this.caseIndex = caseIndex
    }

    override fun onClick(view: android.view.View?) {
        when (caseIndex) {
            0 -> {
                // Opens RecommendedDocActivity with recommended=true in its extras after logging
                // the document-view event; analytics must be non-null or this throws before
                // navigating.
                val _this = target as AskValmerixAi?
                val recomDoc = Bundle()
                recomDoc.putBoolean("recommended", true)
                _this!!.analytics!!.logEvent("MyProfile_DocVidTab_viewDoc", null)
                _this.startActivity(Intent(_this, RecommendedDocActivity::class.java).putExtras(recomDoc))
            }
            1 -> {
                val _this = target as HeaderSingleViewActivity?
                _this!!.binding.allDocsFilter.setSelected(true)
                _this!!.binding.otherFilter.setSelected(false)
                _this!!.adapter!!.filterFree = true
                _this!!.isCourseFree = true
                _this!!.adapter!!.notifyDataSetChanged()
                _this!!.analytics!!.logEvent("LearnScr_header_allDocs_fltr", null)
            }
            2 -> {
                val _this = target as RecommendedTestActivity?
                _this!!.onBackPressed()
            }
            3 -> {
                val _this = target as SubscriptionPaymentActivity_Depricated?
                CommonUtil.logPaymentEntry(_this!!, "Learn Tab Renew Reminder")
                val bundle = Bundle()
                bundle.putString("catId", _this!!.catId)
                bundle.putString("catName", _this!!.catName)
                // The renew reminder is not tied to a course, so courseId is the text "0" while
                // source and ad_text name the reminder.
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                bundle.putString("ad_text", "Your Plan expires in ")
                val intent =
                        Intent(_this, SubscriptionPaymentActivity_Depricated::class.java).putExtras(bundle)
                // 0 is PackageManager.PERMISSION_GRANTED. Only when REORDER_TASKS is granted does
                // the intent get FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an existing instance
                // forward instead of stacking a new one; the assignment replaces any other flags.
                if (ContextCompat.checkSelfPermission(_this!!, Manifest.permission.REORDER_TASKS) == 0)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                _this!!.startActivity(intent)
            }
            4 -> {
                val _this = target as SubscriptionPaymentBaseClass?
                _this!!.paymentDialog.dismiss()
            }
            5 -> {
                val _this = target as ViewAnswersActivity?
                _this!!.finish()
            }
            6 -> {
                val _this = target as CourseSubFragment?
                _this!!.shareDialog.dismiss()

                CommonUtil.logShareEvent(_this!!.requireActivity(), "Course Screen Normal Share")
                _this!!.setShareMode(1)
                // TextUtils.isEmpty is true for both null and empty text, so either case creates a
                // link first; otherwise the stored link is shared directly.
                if (TextUtils.isEmpty(_this!!.shareLink)) _this!!.createShareLink(0, 16, true)
                else _this!!.shareCourse(0, _this!!.shareLink)
            }
            7 -> {
                val _this = target as CoursesForTestFragment?
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                // Starts JoinNewCourseActivity from the fragment's hostActivity, asking it to show
                // all courses with no default selection.
                _this!!.startActivity(
                        Intent(
                                _this!!.hostActivity,
                                JoinNewCourseActivity::class.java
                        ).putExtras(bundle)
                )
            }
            8 -> {
                val _this = target as ReferEarnBottomSheet?
                _this!!.shouldShowDialog = true

                // The bottom sheet's analytics must be non-null here because it is passed on with
                // !!.
                DateUtils.startReferral(1, _this!!.requireActivity(), _this!!.analytics!!, "")
            }
            9 -> {
                val _this = target as AlertDialog?
                _this!!.dismiss()
            }
            10 -> {
                val i = target as AnalysisFragNewKot?
                AnalysisFragNewKot.onCreateViewClick(i!!, view!!)
                return
            }
            11 -> {
                val _this = target as CongratulationScreenActivity?
                _this!!.finish()
            }
            12 -> {
                val _this = target as MyPurchasesActivityK?
                if (!(CommonUtil.isNetworkAvailable(_this!!))) {
                    com.payu.gpay.utils.c.v(_this)
                } else {
                    val paymentData = Bundle()
                    _this!!.firebaseAnalytics.logEvent(
                            "MyPurchase_retry_payment_failure",
                            null
                    )
                    // Each failed-purchase field is turned into text with toString(); if a field
                    // is null, Kotlin's toString() gives the text "null" rather than leaving the
                    // key out.
                    paymentData.putString("catId", _this.failedCatId.toString())
                    paymentData.putString("catName", _this.failedCatName.toString())
                    // bundleId is the only field that is optional: it is written only when
                    // present, and it is stored as an Int rather than a String.
                    if (_this.failedBundleId != null) paymentData.putInt(
                            "bundleId",
                            _this.failedBundleId!!.toInt()
                    )
                    paymentData.putString("courseId", _this.failedCourseId.toString())
                    _this.startActivity(
                            Intent(
                                    _this,
                                    PaymentBaseActivity::class.java
                            ).putExtras(paymentData)
                    )
                }
            }
            13 -> {
                val _this = target as NewCompProfileActivity?
                FirebaseAnalytics.getInstance(_this!!)
                        .logEvent("Otherprofile_invite_friend_click", null)
                // The coupon code lives in defaultSharedPref under "user_coupon_code", and a
                // missing key reads as empty. With no saved code the code is fetched from the
                // server, and CouponCodeShareResolver handles the reply asynchronously.
                if (TextUtils.isEmpty(
                                _this!!.defaultSharedPref.getString(
                                    "user_coupon_code",
                                    ""
                                )
                        )
                ) {
                    val builder = CommonParams.Builder()
                    // Each add takes the value first and the parameter name second; toMap() turns
                    // the collected pairs into the request parameters.
                    builder.add(_this.userCacheManager.getToken(), "token")
                    builder.add("YOUR_API_KEY", "apiKey")
                    val commonParam = CommonParams(builder)
                    RestClient.getService().getUserSpecificCouponCode(commonParam.toMap())
                            .enqueue(CouponCodeShareResolver(_this))
                } else if (!TextUtils.isEmpty(
                                _this!!.defaultSharedPref.getString(
                                    "user_coupon_code",
                                    ""
                                )
                        )
                ) {
                    // The saved coupon code is appended as the referrer value at the end of the
                    // shared message.
                    val sBody =
                            "Hey, I am using the LearnSpace app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.learnspace.app&referrer=${
                                _this!!.defaultSharedPref.getString(
                                        "user_coupon_code",
                                        ""
                                )
                            }"
                    // ACTION_SEND with text/plain wrapped in a chooser lets the user pick any app
                    // that accepts plain text.
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.setType("text/plain")
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, sBody)
                    _this!!.startActivity(Intent.createChooser(sharingIntent, "Share using"))
                } else Toast.makeText(_this, R.string.something_went_wrong, 0).show()
            }
            else -> {
                // Any caseIndex not matched above lands here, so target must then be an
                // ExplainProcessFragments; the close event is logged before the three calls that
                // follow.
                val _this = target as ExplainProcessFragments?
                _this!!.firebaseAnalytics.logEvent("Popup_gift_how_it_works_close", null)
                androidx.compose.ui.input.key.c.m(_this).n(R.id.explainProcessFragments, true)
                androidx.compose.ui.input.key.c.m(_this).n(R.id.addUserGiftingDetailsFragments, true)
                androidx.compose.ui.input.key.c.m(_this).k(R.id.addUserGiftingDetailsFragments, null)
            }
        }
    }
}
