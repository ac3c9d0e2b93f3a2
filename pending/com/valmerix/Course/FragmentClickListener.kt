package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.QuizScoreFragment

/** Click listener of the score screen; [kind] 7 is the Up Next card, which continues learning. */
class FragmentClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> (target as QuizScoreFragment).binding?.improveContentLayout?.tvContinue?.performClick()
        }
    }
}
