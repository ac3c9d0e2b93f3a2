/*
 * Handles the start-practice tap on the quiz score screen and limits free practice attempts.
 * Subscribers go straight to TestActivity. Non-subscribers with fewer than five attempts see an
 * instructions sheet whose OK button starts the test and counts an attempt, and whose top bar
 * opens the payment screen. Once the count reaches five, a tap opens the payment screen instead,
 * provided a network is available. The attempt count lives in a shared one-element array and is
 * mirrored to prefs as practiceOpenCount.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.databinding.HowThisWorksBinding
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * attempts is a one-element array used as a mutable counter, shared with the nested listeners so
 * they can change the value this listener reads.
 */
class StartPracticeClickListener(private val fragment: QuizScoreFragment, private val attempts: IntArray) : View.OnClickListener {
    /**
     * Upgrade tap on the attempts sheet: passes bundleId, catName, courseId and a fixed source to
     * PaymentBaseActivity, logs an event, then dismisses the sheet.
     */
    class AttemptDialogUpgradeClickListener(private val parent: StartPracticeClickListener, private val dialog: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val bundle1 = Bundle()
            bundle1.putInt("bundleId", parent.fragment.bundleId)
            bundle1.putString("catName", parent.fragment.catName)
            bundle1.putString("courseId", parent.fragment.courseId)
            bundle1.putString("source", "Dynamic Test Screen")
            val intent1 = Intent(
                parent.fragment.requireActivity(),
                PaymentBaseActivity::class.java
            )
            FirebaseAnalytics.getInstance(parent.fragment.mContext!!)
                .logEvent("PrctRev_atmpt_instr_upgrd", null)
            intent1.putExtras(bundle1)
            parent.fragment.startActivity(intent1)
            dialog.dismiss()
        }
    }

    /**
     * OK tap on the attempts sheet: starts a practice test and counts one attempt.
     */
    class AttemptDialogOkClickListener(private val parent: StartPracticeClickListener, private val dialog: BottomSheetDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            val intent = Intent(parent.fragment.activity, TestActivity::class.java)
            // Uses emptyText as the chapter id unless it is null or empty, then falls back to
            // subCourseId; the subscriber path below checks the two in the reverse order.
            intent.putExtra(
                "ChapterIdPracticeTest",
                if(parent.fragment.emptyText.isNullOrEmpty()) parent.fragment.subCourseId else parent.fragment.emptyText
            )
            intent.putExtra("isFromPracticeTest", true)
            intent.putExtra("bundleId", parent.fragment.bundleId)
            intent.putExtra(
                "isActiveSubscriptionOfCourseID",
                parent.fragment.hasSubscription
            )
            intent.putExtra("ChapterNamePracticeTest", parent.fragment.subCourseName)

            // The pre-increment saves the new count: attempts[0] at 2 becomes 3, and 3 is written.
            // This is the only place the counter grows, so the five-attempt limit is reached only
            // through this button.
            parent.fragment.prefs!!.edit().putInt("practiceOpenCount", ++parent.attempts[0]).apply()
            // Course id, name and image are saved under the practiceRevise keys, each with its own
            // edit and apply, before the activity starts.
            parent.fragment.prefs!!.edit().putString("practiceReviseCourseId", parent.fragment.courseId).apply()
            parent.fragment.prefs!!.edit().putString("practiceReviseCourseName", parent.fragment.courseName).apply()
            parent.fragment.prefs!!.edit().putString("practiceReviseCourseImage", parent.fragment.courseImageUrl).apply()
            FirebaseAnalytics.getInstance(parent.fragment.mContext!!)
                .logEvent("PrctRev_atmpt_instr_okay", null)
            parent.fragment.startActivity(intent)
            dialog.dismiss()
        }

    }

    override fun onClick(v: View?) {
        // Logged on every tap, before any branch is taken.
        fragment.analytics!!.logEvent("TestResultScr_prct_area_start_click", null)
        if (!fragment.hasSubscription) {
            // Non-subscribers get the sheet while attempts[0] is 0 to 4; at 2 it reads "3 out of 5
            // free attempts left".
            if (attempts[0] <= 4) {
                val front = HowThisWorksBinding.inflate(
                    fragment.layoutInflater
                )
                val dialog = BottomSheetDialog(
                    fragment.activity!!
                )
                dialog.setContentView(front.root)
                val text = "${(5 - attempts[0])} out of 5 free attempts left"
                front.freeTestsText.text = text
                // Both sheet listeners receive this listener and the dialog, so they can read and
                // update attempts and dismiss the sheet.
                front.okText.setOnClickListener(
                    AttemptDialogOkClickListener(this, dialog)
                )
                FirebaseAnalytics.getInstance(fragment.mContext!!)
                    .logEvent("PrctRev_atmpt_instr_view", null)
                front.topbarLayout.setOnClickListener(
                    AttemptDialogUpgradeClickListener(this, dialog)
                )
                dialog.show()
            } else {
                // Reached once attempts[0] is 5 or more, so the sheet no longer appears.
                val activity = fragment.activity
                // Without a network the payment screen is not opened.
                if (!CommonUtil.isNetworkAvailable(activity))
                {
                    com.payu.gpay.utils.c.v(fragment.activity)
                } else {
                    // The payment screen receives the category, bundle, source and loader text,
                    // with loader_icon_Invisible set to true.
                    val b = Bundle()
                    b.putString("catId", fragment.catId)
                    b.putString("catName", fragment.catName)
                    b.putInt("bundleId", fragment.bundleId)
                    b.putString("source", "Attempted Tests")
                    b.putString("loader", "Attempt Again \nFeature of ValmeRix Infinity Package")
                    b.putBoolean("loader_icon_Invisible", true)
                    val intent =
                        Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(b)
                    fragment.startActivity(intent)
                }
            }
        } else {
            // Subscribers skip the sheet, and neither attempts nor practiceOpenCount changes on
            // this path.
            val intent = Intent(fragment.activity, TestActivity::class.java)
            intent.putExtra(
                "ChapterIdPracticeTest",
                if(fragment.subCourseId.isNullOrEmpty()) fragment.emptyText else fragment.subCourseId
            )
            intent.putExtra("bundleId", fragment.bundleId)
            intent.putExtra(
                "isActiveSubscriptionOfCourseID",
                fragment.hasSubscription
            )
            intent.putExtra("ChapterNamePracticeTest", fragment.subCourseName)
            intent.putExtra("isFromPracticeTest", true)

            // Writes the same practiceRevise keys as the OK listener, but leaves practiceOpenCount
            // untouched.
            fragment.prefs!!.edit().putString("practiceReviseCourseId", fragment.courseId).apply()
            fragment.prefs!!.edit().putString("practiceReviseCourseName", fragment.courseName).apply()
            fragment.prefs!!.edit().putString("practiceReviseCourseImage", fragment.courseImageUrl).apply()
            fragment.startActivity(intent)
        }
    }
}
