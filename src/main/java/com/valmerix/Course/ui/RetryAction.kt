/*
 * Zero-argument action that always reports "Retry" at position 0 with item -1.
 */
package com.valmerix.Course.ui

import com.valmerix.Course.callbacks.CourseClickCallback

class RetryAction(
    private val callbacks: CourseClickCallback
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onAction(0, -1, "Retry")
    }
}
