package com.valmerix.activity

import android.content.DialogInterface
import android.widget.EditText
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.datamodels.QuestionItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient

/**
 * "OK" of the edit-your-post dialog: sends the edited text of the post; on success the thread is
 * loaded again. Empty text sends nothing.
 */
class UserAnswerEditListener(
    private val activity: QuestionActivity,
    private val input: EditText,
    private val item: QuestionItem
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val text = input.text.toString().trim()
        if (text.isEmpty()) return
        val builder = CommonParams.Builder()
        builder.add(activity.userCache.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(text, "ForumComment")
        builder.add(item.getRootPostId(), "RootPostId")
        builder.add(item.getPostId(), "PostId")
        val params = CommonParams(builder)
        RestClient.getService().updateForumPost(params.toMap())
            .enqueue(object : ResponseResolver<ApiResponse>(activity, true, true, "Forum_UpdatePost", params.toString()) {
                override fun success(response: ApiResponse?) {
                    if (response == null || response.isError()) {
                        SimpleDialogHelper(activity).showMessageDialog("Warning!", response?.getMessage(), "OK", false) {}
                        return
                    }
                    QuestionActivity.resetAnswers(activity)
                }

                override fun onError(error: APIError) {}
            })
    }
}
