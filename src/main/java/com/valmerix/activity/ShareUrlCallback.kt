package com.valmerix.activity

import android.app.Activity
import android.text.TextUtils
import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/** The study group's web link: shared with an invitation to join the group. */
class ShareUrlCallback(private val activity: GroupChatActivity, context: Activity, params: String) :
    ResponseResolver<ApiResponse>(context, false, true, "CreateWebUrl", params) {
    override fun success(response: ApiResponse?) {
        ProgressDialogHelper.dismissLoading()
        val url = response?.getUrl()
        if (TextUtils.isEmpty(url)) {
            CommonUtil.showToast(activity, activity.getString(R.string.something_went_wrong))
            return
        }
        activity.firebaseAnalytics.logEvent("StudyGrp_share_click", null)
        CommonUtil.shareText(activity, "Hey, join my study group '" + (activity.groupName ?: "") + "' on ValmeRix " + url)
    }

    override fun onError(error: APIError) {
        ProgressDialogHelper.dismissLoading()
    }
}
