package com.valmerix.contentLearn

import android.view.View

/** The "need a video on this?" row: the request goes to the team through the report sheet. */
class AskVideoClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_askVideo_click", null)
        val loggedIn = activity.mContVModel.userCacheManager?.userProfile() != null
        activity.showReportDetailsBottomSheet(loggedIn, "by adding a video on " + activity.mContVModel.contentTitle)
    }
}
