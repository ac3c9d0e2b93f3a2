package com.valmerix.activity

import com.valmerix.util.CommonUtil

/**
 * Logs the VidScr_Unlock_all_infinity_ad event, then opens the subscription page with the label
 * "Content Page Unlock option".
 */
fun trackUnlockAllInfinityAd(activity: ContentDisplayActivity) {
    activity.mContVModel.firebaseAnalytics.logEvent("VidScr_Unlock_all_infinity_ad", null)
    CommonUtil.openSubscriptionPage(activity, "Content Page Unlock option")
}
