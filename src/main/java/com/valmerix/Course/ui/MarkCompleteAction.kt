/*
 * Reports a "markComplete" click, with 0 and -1, through the view model's getClickCallbackSub
 * callback.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.CourseViewModeln

class MarkCompleteAction(private val courseViewModel: CourseViewModeln) : () -> Unit {
    override fun invoke() {
        courseViewModel.getClickCallbackSub()
            .onClick(0, -1, "markComplete")
    }
}
