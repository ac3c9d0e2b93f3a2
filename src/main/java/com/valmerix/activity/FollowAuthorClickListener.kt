package com.valmerix.activity

import android.view.View
import android.widget.Toast
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * "Follow" on the document viewer: follows (or unfollows) the user who uploaded the content shown.
 * A user who is not logged in, or content without an uploader, sends nothing.
 */
class FollowAuthorClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val userCache = activity.mContVModel.userCacheManager ?: return
        val authorId = activity.contentDetails?.authorUserId()
        if (userCache.getUserProfile()?.isLoggedIn() != true || authorId.isNullOrEmpty()) return
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCache.getToken(), "token")
        builder.add(authorId, "PeopleUserId")
        RestClient.getService().followUnFollow(CommonParams(builder).getMap()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful && !activity.isFinishing) {
                    Toast.makeText(activity, response.body() ?: "", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {}
        })
    }
}
