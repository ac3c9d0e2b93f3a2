package com.valmerix.activity

import android.app.Activity
import android.view.View
import com.valmerix.datamodels.QuestionItem
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/**
 * The question and its answers (the question comes first): fills the thread and hides the
 * placeholder; on failure the placeholder says why (no internet shows its own view).
 */
class ForumPostDetailsResolver(private val activity: QuestionActivity, context: Activity, params: String) :
    ResponseResolver<ArrayList<QuestionItem>>(context, false, false, "Forum_GetPostDetails", params) {
    override fun success(items: ArrayList<QuestionItem>?) {
        activity.isLoadingDetails = false
        activity.progressWheel.stopSpinning()
        activity.progressWheel.visibility = View.GONE
        if (items.isNullOrEmpty()) {
            activity.rlPlaceholder.visibility = View.VISIBLE
            activity.tvPlaceholder.text = "This question is not available."
            return
        }
        activity.rlPlaceholder.visibility = View.GONE
        activity.llNoInternet.visibility = View.GONE
        activity.tvQuestion.text = CommonUtil.fromHtml(items[0].getMessage())
        activity.answers.clear()
        activity.answers.addAll(items)
        activity.questionAdapter.itemCount = activity.answers.size
        activity.questionAdapter.refresh()
    }

    override fun onError(error: APIError) {
        activity.isLoadingDetails = false
        activity.progressWheel.stopSpinning()
        activity.progressWheel.visibility = View.GONE
        if (activity.answers.isNotEmpty()) return
        activity.rlPlaceholder.visibility = View.VISIBLE
        if (error.isNetworkError()) {
            activity.llNoInternet.visibility = View.VISIBLE
        } else {
            activity.tvPlaceholder.text = error.getErrorMessage()
        }
    }
}
