/*
 * Zero-argument action that reports a "recentView" action at its stored position, with -1 in the
 * item slot.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.callbacks.CourseClickCallback

class RecentViewAction(
    private val callbacks: CourseClickCallback,
    private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onAction(position, -1, "recentView")
    }
}
