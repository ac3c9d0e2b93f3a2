package com.valmerix.activity

/** Retries saving the time spent on a content; the retry count rises first so the next failure sees it. */
class SaveTimeSpentRunnable(private val activity: ContentDisplayActivity, private val timeSpent: Long) : Runnable {
    override fun run() {
        activity.timeCallCount++
        activity.apiCallToSaveTimeSpent(timeSpent)
    }
}
