/*
 * Routes a click to one of three ContentDisplayActivity handlers, chosen by kind 0, 1 or 2; any
 * other kind retries loading the content details.
 */
package com.valmerix.activity

import android.view.View

class ContentDisplayClickListener2(val activity: ContentDisplayActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> ContentDisplayActivity.onContentActionClick(activity, view)
            1 -> ContentDisplayActivity.onContentOptionClick(activity, view)
            2 -> ContentDisplayActivity.onSetupUiClick(activity, view)
            else -> {
                // The error content is hidden and the loading view shown before the content
                // details are requested again.
                activity.binding.videoErrorLayout.errorContent.visibility = View.GONE
                activity.binding.videoErrorLayout.loadingView.visibility = View.VISIBLE
                activity.binding.videoErrorLayout.loadingView.b()
                activity.retry = true
                // The count is incremented before logging, so the first retry logs
                // Retry_Content_v1_Details_1 and each later retry logs the next number.
                activity.apiRetryCount++
                activity.mContVModel.firebaseAnalytics.logEvent(
                    "Retry_Content_v1_Details_" + activity.apiRetryCount, null
                )
                activity.getContentDetails()
                activity.modifyConstraintSetForRemoveErrorOnVideo()
            }
        }
    }
}
