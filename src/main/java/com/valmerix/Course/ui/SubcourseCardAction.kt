/*
 * Reports a "subcourseCard" action at its position and passes the course id only for an enabled
 * course whose label is empty.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.callbacks.CourseClickCallback
import com.valmerix.datamodels.Course

class SubcourseCardAction(
    private val isEnabled: Boolean,
    private val course: Course,
    private val callbacks: CourseClickCallback,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        // An enabled course with an empty label sends course.getId(); a disabled course, or a
        // label with any text, sends -1.
        if (isEnabled && course.getLabel() == "") {
            callbacks.onAction(position, course.getId(), "subcourseCard")
        } else {
            callbacks.onAction(position, -1, "subcourseCard")
        }
    }
}
