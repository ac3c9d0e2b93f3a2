package com.valmerix.activity

/** The time-spent retry as the content screen posts it. */
fun SaveTimeSpentRunnable(activity: ContentDisplayActivity, timeSpent: Long): Runnable = TimeSpentRunnable(activity, timeSpent)
