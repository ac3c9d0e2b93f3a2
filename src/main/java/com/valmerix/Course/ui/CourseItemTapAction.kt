/*
 * Zero-argument action that forwards a tap with its stored position and type to
 * CourseClickCallback.onItemTap.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.callbacks.CourseClickCallback

class CourseItemTapAction(
    private val callbacks: CourseClickCallback,
    private val position: Int,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onItemTap(position, type)
    }
}
