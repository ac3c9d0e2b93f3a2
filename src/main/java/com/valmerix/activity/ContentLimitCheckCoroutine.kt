/*
 * Runs the limit-reached flow for ContentDisplayActivity synchronously. It refreshes the view
 * model's active-subscription flag for the current course and toggles the subscribe banner. It
 * then attaches limitCheckDetails to the current ContentDetails and asks the activity to show the
 * limit screen.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import com.valmerix.contentLearn.model.ContentCategory
import com.valmerix.contentLearn.model.ContentDetails
import com.valmerix.util.CommonUtil

class ContentLimitCheckCoroutine(
    private val activity: ContentDisplayActivity,
    private val limitCheckDetails: ContentCategory
) {

    fun invokeSuspend() {
        if (!TextUtils.isEmpty(activity.mContVModel.directCourseId) || !TextUtils.isEmpty(activity.baseCourseID)) {
            // A non-empty baseCourseID wins and directCourseId is only the fallback; when both are
            // empty the stored flag is left unchanged.
            var baseCourseId = activity.baseCourseID ?: ""
            if (TextUtils.isEmpty(activity.baseCourseID)) {
                baseCourseId = activity.mContVModel.directCourseId!!
            }
            activity.mContVModel.isActiveSubscriptionOfCourseID.value =
                CommonUtil.hasActiveSubscription(activity.mContVModel.userCacheManager!!, baseCourseId)
        }

        if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
            activity.binding.limitLayout.subscribeView.visibility = View.GONE
        } else {
            activity.binding.limitLayout.limitInfoView.visibility = View.VISIBLE
            activity.binding.limitLayout.subscribeView.visibility = View.VISIBLE
        }

        (activity.mContVModel.contentDetails.value as ContentDetails?)?.limitDetails = limitCheckDetails
        Log.e("recent", "showLimitReachedScreen ")
        // contentDetails must be non-null here or this throws.
        val cd = activity.mContVModel.contentDetails.value!!
        activity.showLimitReachedScreen(cd as ContentDetails)
    }
}
