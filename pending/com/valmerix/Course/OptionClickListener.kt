package com.valmerix.Course

import android.content.Intent
import android.view.View
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.fragment.LearnFragmentNew

/** Options on the learn tab's "other options" card; [kind] 4 opens the tests not yet attempted. */
class OptionClickListener(private val fragment: LearnFragmentNew, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 4) return
        val activity = fragment.activity ?: return
        fragment.getLearnViewModel().firebaseAnalytics.logEvent("LearnScr_otheropt_unattempted_click", null)
        fragment.startActivity(Intent(activity, UnAttemptedTestActivity::class.java))
    }
}
