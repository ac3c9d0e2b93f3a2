package com.valmerix.contentLearn

import android.text.TextUtils
import android.widget.Toast
import com.valmerix.R
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The link made for sharing the document: it is kept as the content's share link and shared to
 * the platform picked (0 any app, 1 WhatsApp, 2 Facebook).
 */
class WebUrlCallback(
    private val activity: DocViewerActivity,
    private val fromPlatform: Int,
    private val platform: Int,
    params: String
) : ResponseResolver<ApiResponse>(activity, "createWebUrl", params) {
    override fun success(response: ApiResponse?) {
        ProgressDialogHelper.dismissLoading()
        val url = response?.getUrl()
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            return
        }
        activity.mContVModel.setDeepLinkCal(url)
        activity.shareToPlatform(platform, url!!)
    }

    override fun onError(error: APIError?) {
        ProgressDialogHelper.dismissLoading()
    }
}
