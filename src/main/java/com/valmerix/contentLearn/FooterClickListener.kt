package com.valmerix.contentLearn

import android.view.View

/** The header's premium badge: the plans on offer. */
class FooterClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_premium_click", null)
        activity.goToPaymentScreen("Doc Header Premium")
    }
}
