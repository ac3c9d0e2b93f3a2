package com.valmerix.contentLearn

import android.view.View

/** The "unlock all" row: the plans that include this content. */
class UnlockAllClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_unlockAll_click", null)
        activity.goToPaymentScreen("Doc Unlock All")
    }
}
