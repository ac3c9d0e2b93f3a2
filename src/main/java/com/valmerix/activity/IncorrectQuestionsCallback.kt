/*
 * Handles the marked-questions response for a HeaderSingleViewActivity: a non-empty reply fills
 * the caller's incorrectQuestions, logs an analytics event, dismisses the loading dialog and opens
 * TestActivity with the list as JSON under markedQuesList.
 */
package com.valmerix.activity

import android.content.Intent
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.MarkedQuestionsResponse
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.gson.Gson

class IncorrectQuestionsCallback(val activity: HeaderSingleViewActivity,
        val incorrectQuestions: ArrayList<QuizQuestion>, itemId: String,
) : ResponseResolver<MarkedQuestionsResponse?>(activity, "Test_InCorrectQues", itemId) {


    public override fun success(body: MarkedQuestionsResponse?) {
        // A null or empty response leaves the existing list untouched and only dismisses the
        // loading dialog.
        if (body == null || body.questions.size == 0) {
            ProgressDialogHelper.dismissLoading()
            return
        }

        // The list is cleared and refilled in place, so every holder of this same ArrayList sees
        // the new questions.
        with(incorrectQuestions) {
            clear()
            addAll(body.questions)
        }
        activity.analytics!!.logEvent("LearnScr_header_practice_incorrect", null)
        ProgressDialogHelper.dismissLoading()
        val intent = Intent(activity, TestActivity::class.java)
        intent.putExtra("isForMarkedQuestions", true)
        intent.putExtra("markedQuesList", Gson().toJson(incorrectQuestions))
        activity.startActivity(intent)
    }

    public override fun onError(responseBody: APIError) {
    }
}
