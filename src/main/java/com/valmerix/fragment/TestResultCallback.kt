package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.QuizQuestion
import com.valmerix.datamodels.TestResult
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/**
 * The attempt's questions with the answers given; each is graded as the attempt screen grades it
 * (the answer given against the key, case aside): a right answer scores its marks (state 5), a
 * wrong one loses its negative marks (state 55), "N" or nothing stays unattempted. Then the
 * attempt's standing among the other users' attempts is loaded: the score statistics (rank,
 * percentile, averages), the top scorers and the ranks; after a fresh attempt the correct answers
 * count towards the next level. A failed load is tried again, twice, with a longer wait message.
 */
class TestResultCallback(val fragment: QuizScoreFragment, activity: Activity?, params: String) :
    ResponseResolver<TestResult>(activity, "getTestResult", params) {
    override fun success(response: TestResult) {
        if (!fragment.isAdded) return
        val questions = response.getQuestions()
        grade(questions)
        fragment.questions = questions
        fragment.timeTaken = response.getTimeTaken() * 1000
        // The user's rank, which the rank bar looks for in the ranks list, with the marks it shows.
        fragment.unusedString = response.getRank()
        fragment.scoreText = fragment.decimalFormat.format(questions.sumOf { it.getScore() })
        fragment.maxScoreText = fragment.decimalFormat.format(questions.sumOf { it.getMarks()?.toDoubleOrNull() ?: 0.0 })
        fragment.loadPracticeStats()
        QuizScoreFragment.loadTopScorers(fragment, response.getRank(), response.getScore())
        QuizScoreFragment.loadTestRanks(fragment)
        if (fragment.showPopup) {
            fragment.handler!!.postDelayed(LevelIncreasedToastRunnable(this, questions.count { it.getState() == 5 }), 2000)
        }
    }

    companion object {
        @JvmStatic
        fun grade(questions: List<QuizQuestion>) {
            for (question in questions) {
                val given = question.getUserAnswer()
                if (given.isNullOrEmpty() || given.equals("N", true)) continue
                if (given.equals(question.getAnswer(), true)) {
                    question.setState(5)
                    question.setScore(question.getMarks()?.toDoubleOrNull() ?: 0.0)
                } else {
                    question.setState(55)
                    question.setScore(-(question.getNegative()?.toDoubleOrNull() ?: 0.0))
                }
                question.setReAttemptScore(question.getScore())
            }
        }
    }

    override fun onError(error: APIError) {
        if (!fragment.isAdded) return
        if (fragment.initialValue < 3) {
            fragment.handler!!.postDelayed(LongWaitMessageRunnable(this), 3000)
        } else {
            fragment.loadDynamicStats()
        }
    }
}
