/*
 * Submits the message as a five-star rating, then asks for a Play Store rating when the saved
 * rating_count is at least 2.
 */
package com.valmerix.Course

import com.valmerix.Course.callbacks.ProgressCallback

class FifthProgressCallback(val activity: CourseActivity) : ProgressCallback {

    override fun onProgress(msg: String) {

        var defaultIndex = CourseActivity.defaultIndex
        activity.submitRating(msg, 5f)
        if (activity.viewModel.defaultPreferences.getInt("rating_count", 0) >= 2) {
            CourseActivity.requestPlayStoreRating(activity)
        }
    }
}
