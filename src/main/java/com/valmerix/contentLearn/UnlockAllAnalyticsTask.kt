/*
 * Logs the unlock-all analytics event with no parameters, then opens the upgrade page tagged
 * Content Page Unlock option.
 */
package com.valmerix.contentLearn

import com.valmerix.util.CommonUtil

class UnlockAllAnalyticsTask(private val activity: DocViewerActivity) {
    fun run() {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_Unlock_all_infinity_ad", null)
        CommonUtil.openUpgradePage(activity, "Content Page Unlock option")

    }
}
