/*
 * Reports an "EnrollCourse" click to the shared clickCallback with 0 and -1.
 */
package com.valmerix.Course.ui

private val clickEnrollCourse: () -> Unit = {
    clickCallback.onClick(0, -1, "EnrollCourse")
}
