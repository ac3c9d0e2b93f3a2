/*
 * Applies loaded content to the activity, then records it as recently viewed, in that order.
 */
package com.valmerix.ui

import com.valmerix.contentLearn.model.ContentDetails

internal class SavedContentApplyCoroutine(
    private val activity: FlashCardActivityNew,
    private val contentDetails: ContentDetails
) {
    fun run() {
        activity.onContentLoaded(contentDetails)
        FlashCardActivityNew.saveRecentlyViewed(activity, contentDetails)
    }
}
