package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.LearnFragment

/** "Complete activation" on the learn tab's leaving sheet: the sheet closes and the first step opens. */
class CompleteActivationClickListener(private val fragment: LearnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
        if (fragment.isAdded) fragment.showRecommendationDialog(1, 0)
    }
}
