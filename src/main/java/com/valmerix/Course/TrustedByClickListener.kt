package com.valmerix.Course

import android.view.View
import android.widget.TextView
import com.valmerix.R
import com.valmerix.fragment.LearnFragment

/** The Learn tab's "Trusted by" row: a tap shows its line in full, another folds it to two lines. */
class TrustedByClickListener(private val fragment: LearnFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = v?.findViewById<TextView>(R.id.tvTrustedBy) ?: return
        text.maxLines = if (text.maxLines == 2) Int.MAX_VALUE else 2
        fragment.firebaseAnalytics?.logEvent("Learn_trusted_by_click", null)
    }
}
