package androidx.appcompat.widget

import android.view.View
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.fragment.CategoryFragment

/** Follow-ups: the plans card hidden after it slides away, or the deferred joining of courses. */
class Z(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            5 -> (a as HeaderSingleViewActivity).binding.viewPlansCard.visibility = View.GONE
            else -> (a as CategoryFragment).enrollCourses("Setting up your courses...")
        }
    }
}
