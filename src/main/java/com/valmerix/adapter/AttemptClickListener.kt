package com.valmerix.adapter

import android.view.View
import com.valmerix.datamodels.Test
import com.valmerix.util.CourseNavigator

/** Starts a new attempt of an attempted test. */
class AttemptClickListener(private val adapter: AttemptedTestAdapter, private val test: Test) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.analytics.logEvent("AttemptedTest_reattempt_click", null)
        CourseNavigator.openTest(adapter.activity, test.getQuizId(), test.getQuizGuid(), test.getCourseId())
    }
}
