package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.TestResult
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The attempt's questions with the answers given; each is graded as the attempt screen grades it
 * (the answer given against the key, case aside): a right answer scores its marks (state 5), a
 * wrong one loses its negative marks (state 55), "N" or nothing stays unattempted. Then the score
 * statistics are loaded for them.
 */
class TestResultCallback(val fragment: QuizScoreFragment, activity: Activity?, params: String) :
    ResponseResolver<TestResult>(activity, "getTestResult", params) {
    override fun success(response: TestResult) {
        if (!fragment.isAdded) return
        grade(response.getQuestions())
        fragment.questions = response.getQuestions()
        fragment.loadDynamicStats()
    }

    companion object {
        @JvmStatic
        fun grade(questions: List<QuizQuestion>) {
            for (question in questions) {
                val given = question.getUserAnswer()
                if (given.isNullOrEmpty() || given.equals("N", true)) continue
                if (given.equals(question.getAnswer(), true)) {
                    question.setState(5)
                    question.setScore(question.getMarks().toDouble())
                } else {
                    question.setState(55)
                    question.setScore(-question.getNegative().toDouble())
                }
            }
        }
    }

    override fun onError(error: APIError) {
        if (!fragment.isAdded) return
        fragment.loadDynamicStats()
    }
}
