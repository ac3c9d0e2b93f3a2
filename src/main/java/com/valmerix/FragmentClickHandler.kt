package com.valmerix

import android.content.Intent
import android.view.View
import com.valmerix.activity.TestActivity
import com.valmerix.fragment.QuizScoreFragment

/**
 * Click listener of the score screen; [kind] 5 is "okay" on the incorrect-questions prompt: the
 * prompt closes and the test's incorrect questions open to practise, as the weakness reminder opens them.
 */
class FragmentClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            5 -> {
                val fragment = target as QuizScoreFragment
                fragment.dialog?.dismiss()
                fragment.analytics?.logEvent("TestResultScr_practice_incorrect_okay", null)
                val activity = fragment.activity ?: return
                val intent = Intent(activity, TestActivity::class.java)
                intent.putExtra("quizId", fragment.quizId)
                intent.putExtra("courseId", fragment.courseId)
                intent.putExtra("subCourseId", fragment.subCourseId)
                intent.putExtra("isIncorrect", true)
                fragment.startActivity(intent)
            }
        }
    }
}
