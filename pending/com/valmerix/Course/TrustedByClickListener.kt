package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.LearnFragment

/** The learn tab's "trusted by" about card; [kind] 5 records the tap. */
class TrustedByClickListener(private val fragment: LearnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.firebaseAnalytics?.logEvent("LearnScr_about_click", null)
    }
}
