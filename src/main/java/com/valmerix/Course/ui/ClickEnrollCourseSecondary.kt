/*
 * Sends the same "EnrollCourse" click, 0 and -1, as clickEnrollCourse.
 */
package com.valmerix.Course.ui

private val clickEnrollCourseSecondary: () -> Unit = {
    clickCallback.onClick(0, -1, "EnrollCourse")
}
