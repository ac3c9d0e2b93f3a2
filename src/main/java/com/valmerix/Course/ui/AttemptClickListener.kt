/*
 * Sends a click either to the course view model as an "Attempt_Incorrect" action or to a looping
 * pager adapter's item listener, depending on owner.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln
import com.valmerix.viewPagerLooping.LoopingPagerAdapter

class AttemptClickListener(
    private val mode: Any,
    private val position: Int,
    private val owner: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // Owner 0 needs mode to be a CourseViewModeln; any other owner needs a
        // LoopingPagerAdapter, and a mismatch throws ClassCastException.
        when (owner) {
            0 -> {
                (mode as CourseViewModeln).clickCallback().onAction(position, -1, "Attempt_Incorrect")
            }
            else -> {
                (mode as LoopingPagerAdapter).mListener.onItemClick(position, view)
            }
        }
    }
}
