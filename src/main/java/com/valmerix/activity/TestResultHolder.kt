package com.valmerix.activity

import com.valmerix.fragment.QuizScoreFragment

/**
 * Lets the score tab reach the result screen that holds it (to hide or show its bottom bar). The
 * result screen's listener C(this, 5) is one too.
 */
open class TestResultHolder(private val host: Any) : QuizScoreFragment.TestResultListener {
    val activity: TestResultActivity
        get() = host as TestResultActivity
}
