/*
 * Runs one of two click actions for a fixed position, chosen by the type given at construction.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.viewPagerLooping.LoopingPagerAdapter

class PracticeClickListener(
    private val target: Any,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 needs a CourseViewModeln and reports a "Practice_Attempt" section click. Any
        // other type needs a LoopingPagerAdapter, which gets the position and clicked view.
        when (type) {
            0 -> {
                val viewModel = target as CourseViewModeln
                viewModel.clickCallbackSub.onSectionClick(position, -1, "Practice_Attempt")
            }
            else -> {
                val adapter = target as LoopingPagerAdapter
                adapter.mListener.onItemClick(position, view)
            }
        }
    }
}
