package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PracticeReviseActivity

/**
 * "Continue" on the improve section of a test result: opens practice and revise for the course;
 * free users get four visits before the plans are offered instead.
 */
class ContinueLearningClickListener(private val fragment: QuizScoreFragment, private val openCount: IntArray) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        fragment.analytics?.logEvent("TestResultScr_practice_continue", null)
        if (!fragment.hasSubscription && openCount[0] > 4) {
            val bundle = Bundle()
            bundle.putString("courseId", fragment.courseId)
            bundle.putString("source", "Practice and Revise")
            activity.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
            return
        }
        openCount[0]++
        fragment.prefs?.edit()?.putInt("practiceOpenCount", openCount[0])?.apply()
        val intent = Intent(activity, PracticeReviseActivity::class.java)
        intent.putExtra("courseId", fragment.courseId)
        activity.startActivity(intent)
    }
}
