/*
 * Shows the marked-for-review questions on MySavedListActivity in the same way. It stores the
 * questions, increments listType, writes a singular or plural count (1 gives "1 Question", 4 give
 * "4 Questions", none gives "0 Question") and calls updateListVisibility.
 */
package com.valmerix.activity

import com.valmerix.datamodels.MarkedQuestionsResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

import java.util.ArrayList

class SavedMarkedQuestionsResolver(private val activity: MySavedListActivity, s: String?) :
    ResponseResolver<MarkedQuestionsResponse>(activity, "Test_MarkedForReview", s) {

    override fun onError(error: APIError) {}
    public override fun success(attemptQuiz: MarkedQuestionsResponse) {
        activity.questionList = ArrayList()
        // listType goes up on every success, whether or not any questions came back.
        activity.listType++
        val ques = attemptQuiz.ques
        if (ques != null && ques.size > 0) {
            val size = ques.size
            activity.questionList = ques
            if (size > 1) activity.binding.tvQuestionCount.text = "$size Questions"
            else activity.binding.tvQuestionCount.text = size.toString() + " Question"
        } else {
            activity.binding.tvQuestionCount.text = "0 Question"
            activity.questionList.clear()
        }
        activity.updateListVisibility()
    }
}
