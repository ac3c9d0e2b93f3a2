package com.valmerix.fragment

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.valmerix.model.GetLinkDataModel
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/** The learn tab's survey banner: the user's survey link opens in a browser tab. */
class FeedbackLinkCallback(private val fragment: LearnFragmentNew, activity: Activity?, params: String) :
    ResponseResolver<GetLinkDataModel>(activity, "getFeedBackLink", params) {
    override fun success(response: GetLinkDataModel) {
        if (!fragment.isAdded || TextUtils.isEmpty(response.getLink())) return
        CommonUtil.openUrl(fragment.activity, Uri.parse(response.getLink()))
    }

    override fun onError(error: APIError) {
    }
}
