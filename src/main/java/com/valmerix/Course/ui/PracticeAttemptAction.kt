/*
 * Reports a "Practice_Attempt" click for the stored position through the view model's
 * getClickCallbackSub callback, always passing -1 as the second argument.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

class PracticeAttemptAction(
    private val courseViewModel: CourseViewModeln,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        courseViewModel.getClickCallbackSub()
            .onClick(
                position,
                -1,
                "Practice_Attempt"
            )
    }
}
