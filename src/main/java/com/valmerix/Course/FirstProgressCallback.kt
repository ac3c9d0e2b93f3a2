/*
 * Submits the received message through the course activity as a one-star rating.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.ProgressCallback

class FirstProgressCallback(val activity: CourseActivity) : ProgressCallback {

    override fun onProgress(msg: String) {

        var defaultIndex = CourseActivity.defaultIndex

        activity.submitRating(msg, 1f)
    }
}
