package com.valmerix.activity

import com.valmerix.fragment.QuizScoreFragment

/** Lets the score tab reach the result screen that holds it (to hide or show its bottom bar). */
class TestResultHolder(@JvmField val activity: TestResultActivity) : QuizScoreFragment.TestResultListener
