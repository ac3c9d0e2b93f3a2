package com.valmerix.contentLearn

import android.view.View
import com.valmerix.util.CommonUtil

/** The "refer and earn" row: the invite dialog, when online. */
class ReferAndEarnClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!CommonUtil.isNetworkAvailable(activity)) {
            com.payu.gpay.utils.c.v(activity)
            return
        }
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_refer_click", null)
        activity.showInviteDialog()
    }
}
