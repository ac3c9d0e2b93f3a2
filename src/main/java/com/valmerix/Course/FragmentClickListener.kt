package com.valmerix.Course

import android.view.View
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.util.CommonUtil

/** Test result screen: the up-next card opens the content page after the current one. */
class FragmentClickListener(private val fragment: QuizScoreFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val next = fragment.contentPages?.getOrNull(fragment.position + 1) ?: return
        fragment.analytics?.logEvent("TestResultScr_upnext_click", null)
        CommonUtil.openContent(fragment.activity, next.getConId().toString())
    }
}
