/*
 * Handles the incorrect-questions API response for the saved list screen. When questions come
 * back, it dismisses the loader and opens TestActivity in marked-questions mode. onError does
 * nothing here.
 */
package com.valmerix.activity

import android.content.Intent
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.MarkedQuestionsResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.gson.Gson
import java.util.ArrayList

class SavedListIncorrectQuestionsResolver(@JvmField val target: MySavedListActivity, executionId: String) : ResponseResolver<MarkedQuestionsResponse>(target, "Test_InCorrectQues", executionId) {
    override fun success(model: MarkedQuestionsResponse?) {
        val list = ArrayList<Any>()
        // Only the loader is dismissed when the model is null or has no questions.
        if (model != null && model.getQuestionList().size != 0) {
            list.clear()
            list.addAll(model.getQuestionList())
            ProgressDialogHelper.dismissLoading()
            val intent = Intent(target, TestActivity::class.java)
            intent.putExtra("isForMarkedQuestions", true)
            // The questions travel as a JSON string extra, so TestActivity must parse the same
            // shape Gson produces from this list.
            intent.putExtra("markedQuesList", Gson().toJson(list))
            target.startActivity(intent)
        } else {
            ProgressDialogHelper.dismissLoading()
        }
    }

    override fun onError(error: APIError) {
    }
}
