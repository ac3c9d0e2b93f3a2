package com.valmerix.activity

import com.valmerix.home.HomeActivity

/** After the floating ad opened the plans: the ad is taken off the home screen. */
class HomeDelayedRunnable(private val activity: HomeActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed) activity.clearBanner()
    }
}
