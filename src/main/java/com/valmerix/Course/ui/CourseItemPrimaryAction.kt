/*
 * Zero-argument action that reports a tap at its position, with the type fixed at 0, to the course
 * callbacks.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.callbacks.CourseClickCallback

class CourseItemPrimaryAction(
    private val callbacks: CourseClickCallback,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onItemTap(position, 0)
    }
}
