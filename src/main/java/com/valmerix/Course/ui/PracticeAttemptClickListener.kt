/*
 * View click listener that reports a "Practice_Attempt" action at its position with item -1; the
 * clicked view is not used.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

class PracticeAttemptClickListener(
    private val viewModel: CourseViewModeln,
    private val position: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        viewModel.clickCallback().onAction(position, -1, "Practice_Attempt")
    }
}
