/*
 * Counts a save attempt in timeCallCount, then sends timeSpent through the activity's API call.
 */
package com.valmerix.activity

class TimeSpentRunnable(
    private val activity: ContentDisplayActivity,
    private val timeSpent: Long
) : Runnable {

    override fun run() {
        activity.timeCallCount++
        activity.apiCallToSaveTimeSpent(timeSpent)
    }
}
