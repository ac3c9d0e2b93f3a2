package com.valmerix.activity

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.R
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

/** Follows, or unfollows when already followed, the author of the document shown. */
class FollowAuthorClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val authorId = activity.mContVModel.contentDetails.value?.authorUserId()
        if (TextUtils.isEmpty(authorId)) return
        activity.mContVModel.firebaseAnalytics.logEvent("DocScr_follow_author", null)
        val builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY")
        builder.add(activity.mContVModel.userCacheManager?.getToken(), "token")
        builder.add(authorId, "PeopleUserId")
        val params = CommonParams(builder)
        RestClient.getService().followUnFollow(params.getMap())
            .enqueue(object : ResponseResolver<String>(activity, "FollowUnFollow", params.toString()) {
                override fun success(response: String?) {
                    Toast.makeText(activity, R.string.following, Toast.LENGTH_SHORT).show()
                }

                override fun onError(error: APIError?) {
                }
            })
    }
}
