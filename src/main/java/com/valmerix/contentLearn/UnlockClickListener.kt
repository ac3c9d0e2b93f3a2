package com.valmerix.contentLearn

import android.view.View

/** The header's unlock button: the plans that include this content. */
class UnlockClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_header_unlock_click", null)
        activity.goToPaymentScreen("Doc Header Unlock")
    }
}
