package com.valmerix.activity

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The question was deleted: it leaves the local cache, the lists are told, and the screen closes. */
class DeleteForumResolver(private val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<ApiResponse>(context, true, true, "Forum_DeletePost", params) {
    override fun success(response: ApiResponse?) {
        if (response != null && response.isError()) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show()
            return
        }
        QuestionActivity.deleteCachedQuestion(activity, activity.forumId)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("question_deleted").putExtra("forumId", activity.forumId))
        Toast.makeText(activity, "Your question has been deleted.", Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    override fun onError(error: APIError) {}
}
