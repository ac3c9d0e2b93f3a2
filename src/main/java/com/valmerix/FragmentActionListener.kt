package com.valmerix

import android.view.View
import com.valmerix.fragment.QuizScoreFragment

/** Click listener of the score screen; [kind] 6 is the improve-content card, which continues learning. */
class FragmentActionListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> (target as QuizScoreFragment).binding?.improveContentLayout?.tvContinue?.performClick()
        }
    }
}
