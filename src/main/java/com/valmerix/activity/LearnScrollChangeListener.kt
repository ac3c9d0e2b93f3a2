package com.valmerix.activity

import androidx.core.widget.NestedScrollView
import com.valmerix.fragment.LearnFragmentNew

/** Lifts the learn screen's header (a small elevation) once the page is scrolled away from the top. */
class LearnScrollChangeListener(private val fragment: LearnFragmentNew) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!fragment.isAdded) return
        val header = fragment.getBinding().layoutHeader.root
        header.elevation = if (scrollY > 0) 4f * v.resources.displayMetrics.density else 0f
    }
}
