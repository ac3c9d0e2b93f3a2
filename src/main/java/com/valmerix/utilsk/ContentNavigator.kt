package com.valmerix.utilsk

import android.app.Activity

/**
 * Opens a recently viewed flash card set.
 */
object ContentNavigator {
    @JvmStatic
    fun openContent(activity: Activity, contentId: String, courseId: String) =
        openFlashcard(activity, contentId, courseId)
}
