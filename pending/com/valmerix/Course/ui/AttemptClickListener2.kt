/*
 * Sends a row click to one of two receivers, chosen by which constructor built the listener. The
 * course view model gets a section click tagged "Attempt_Incorrect". The analysis fragment gets
 * the position and the clicked view through its static onItemViewClick.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.ui.AnalysisFragNewKot

class AttemptClickListener2 : View.OnClickListener {
    private val target: Any
    private val position: Int
    private val type: Int

    constructor(target: CourseViewModeln, position: Int) {
        this.target = target
        this.position = position
        type = 0
    }

    constructor(position: Int, fragment: AnalysisFragNewKot) {
        target = fragment
        this.position = position
        type = 1
    }

    override fun onClick(view: View) {
        // Each constructor fixes type (0 for the view-model one, 1 for the fragment one), so the
        // cast in each branch matches the stored target.
        when (type) {
            0 -> {
                val viewModel = target as CourseViewModeln
                viewModel.clickCallbackSub.onSectionClick(position, -1, "Attempt_Incorrect")
            }
            else -> {
                AnalysisFragNewKot.onItemViewClick(
                    position,
                    target as AnalysisFragNewKot,
                    view
                )
            }
        }
    }
}
