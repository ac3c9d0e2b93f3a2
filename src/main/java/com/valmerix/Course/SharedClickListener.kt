package com.valmerix.Course

import android.content.Intent
import android.view.View
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.fragment.UnAttemptedTestFragment

/**
 * Shared click listener; kind 7 is the action of the tests tab's empty placeholder, which opens
 * adding exams and courses.
 */
class SharedClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val fragment = target as UnAttemptedTestFragment
                val activity = fragment.activity ?: return
                fragment.analytics.logEvent("LearnScr_headerTestScr_placeholder_click", null)
                activity.startActivity(
                    Intent(activity, JoinNewCourseActivity::class.java)
                        .putExtra("isOpenedFromExplore", true)
                        .putExtra("show_all_courses", true)
                )
            }
        }
    }
}
