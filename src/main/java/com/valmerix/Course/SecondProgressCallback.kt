/*
 * Submits the received message through the course activity as a two-star rating.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.ProgressCallback

class SecondProgressCallback(val activity: CourseActivity) : ProgressCallback {

    override fun onProgress(msg: String) {
        var defaultIndex = CourseActivity.defaultIndex
        activity.submitRating(msg, 2f)
    }
}
