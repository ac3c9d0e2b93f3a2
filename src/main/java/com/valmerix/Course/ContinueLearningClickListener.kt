package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.LearnFragment

/** Leaving-soon sheet of the Learn tab: "Continue" closes it and the user keeps learning. */
class ContinueLearningClickListener(private val fragment: LearnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.bottomSheetDialog?.dismiss()
        fragment.firebaseAnalytics?.logEvent("Act_checklist_Exit_continue", null)
    }
}
