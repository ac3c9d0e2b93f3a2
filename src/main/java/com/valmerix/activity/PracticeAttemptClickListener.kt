/*
 * Decides what a practice-attempt click on PracticeReviseActivity does, based on the subscription
 * flag and the activity's practiceOpenCount. Subscribed users go straight to TestActivity with the
 * last viewed chapter read from preferences. Unsubscribed users with a count of 4 or less get a
 * bottom sheet showing their remaining free attempts. Unsubscribed users above that count are sent
 * to the payment screen when a network connection is available.
 */
package com.valmerix.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.Course.DialogCancelClickListener
import com.valmerix.databinding.FreeAttemptsSheetBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

class PracticeAttemptClickListener(subscribed: Boolean, context: PracticeReviseActivity) :
        View.OnClickListener {
    val subscribed: Boolean
    val context: PracticeReviseActivity?

    init {
        this.subscribed = subscribed
        this.context = context
    }

    override fun onClick(view: View?) {
        val _this = context
        val subscribed = subscribed
        if (!subscribed) {
            // practiceOpenCount must be non-null. Counts up to 4 mean free attempts remain; for
            // example, a count of 2 shows "3 out of 5 free attempts left".
            if (_this!!.practiceOpenCount!! <= 4) {
                val binding = FreeAttemptsSheetBinding.inflate(_this!!.getLayoutInflater())
                val dialog = BottomSheetDialog(_this!!)
                dialog.setContentView(binding.getRoot())
                binding.freeTestsText.setText(
                        """${5 - _this!!.practiceOpenCount!!} out of 5 free attempts left"""
                )
                binding.topbarLayout.setVisibility(View.VISIBLE)
                // The OK text hands the activity, the subscription flag and this sheet's dialog to
                // TestAttemptClickListener.
                binding.okText.setOnClickListener(
                        TestAttemptClickListener(
                                context,
                                subscribed,
                                dialog
                        )
                )
                FirebaseAnalytics.getInstance(_this!!).logEvent("PrctRev_atmpt_instr_view", null)
                // Taps on the top bar go to DialogCancelClickListener with case 5, which also
                // receives the dialog.
                binding.topbarLayout.setOnClickListener(
                        DialogCancelClickListener(5, context, dialog)
                )
                dialog.show()
            } else {
                // With no network connection the payment screen is not opened.
                if (!(CommonUtil.isNetworkAvailable(_this!!))) com.payu.gpay.utils.c.v(_this)
                else {
                    val paymentData = Bundle()
                    // The extras give PaymentBaseActivity the source screen and the loader text,
                    // and ask it to hide the loader icon.
                    paymentData.putString("source", "Attempted Tests")
                    paymentData.putString("loader", "Attempt Again \nFeature of LearnSpace Infinity Package")
                    paymentData.putBoolean("loader_icon_Invisible", true)
                    _this!!.startActivity(
                            Intent(
                                    _this,
                                    PaymentBaseActivity::class.java
                            ).putExtras(paymentData)
                    )
                }
            }
        } else {
            // A missing chapter id or name in preferences falls back to an empty string.
            // isActiveSubscriptionOfCourseID is true on this path, since only subscribed users
            // reach it.
            val intent = Intent(_this, TestActivity::class.java)
            intent.putExtra(
                    "ChapterIdPracticeTest",
                    _this!!.preferences!!.getString("latestViewedChapterId", "")
            )
            intent.putExtra("isActiveSubscriptionOfCourseID", subscribed)
            intent.putExtra(
                    "ChapterNamePracticeTest",
                    _this!!.preferences!!.getString("latestViewedChapterName", "")
            )
            intent.putExtra("isFromPracticeTest", true)
            _this!!.startActivity(intent)
        }
    }
}
