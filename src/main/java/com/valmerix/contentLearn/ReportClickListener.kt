package com.valmerix.contentLearn

import android.view.View

/**
 * Kind 1 closes the share dialog; any other kind opens the sheet for reporting a problem with
 * this content.
 */
class ReportClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) {
            activity.alertDialog?.dismiss()
            return
        }
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_report_click", null)
        val loggedIn = activity.mContVModel.userCacheManager?.userProfile() != null
        activity.showReportDetailsBottomSheet(loggedIn, activity.mContVModel.contentTitle)
    }
}
