package com.valmerix.contentLearn

import android.view.View

/** The reading-limit popup's action: the plans without a limit. */
class LimitPopupUpgradeListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_limit_upgrade_click", null)
        activity.goToPaymentScreen("Content Limit")
    }
}
