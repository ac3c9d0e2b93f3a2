package com.valmerix.activity

// Loads the extra content details of the activity from within a coroutine
suspend fun ContentDisplayActivity.contentExtraDetailsCoroutine() {
    // Awaits nothing itself; the call runs on the caller's coroutine context.
    getContenExtatDetails()
}

/** The extra-details load as the content screen starts it. */
suspend fun ContentExtraDetailsCoroutine(activity: ContentDisplayActivity) = activity.contentExtraDetailsCoroutine()
