package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.TestResult
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** The attempt's questions with their answers; then the score statistics are loaded for them. */
class TestResultCallback(val fragment: QuizScoreFragment, activity: Activity?, params: String) :
    ResponseResolver<TestResult>(activity, "getTestResult", params) {
    override fun success(response: TestResult) {
        if (!fragment.isAdded) return
        fragment.questions = response.getQuestions()
        fragment.loadDynamicStats()
    }

    override fun onError(error: APIError) {
        if (!fragment.isAdded) return
        fragment.loadDynamicStats()
    }
}
