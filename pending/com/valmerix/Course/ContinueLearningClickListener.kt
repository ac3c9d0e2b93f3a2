package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.LearnFragment

/** "Continue learning" on the learn tab's leaving sheet: the sheet closes and the user stays. */
class ContinueLearningClickListener(private val fragment: LearnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
    }
}
