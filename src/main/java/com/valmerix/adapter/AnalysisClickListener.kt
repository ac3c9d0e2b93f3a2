package com.valmerix.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.activity.TestResultActivity
import com.valmerix.datamodels.Test

/** Opens the result and analysis of an attempted test. */
class AnalysisClickListener(private val adapter: AttemptedTestAdapter, private val test: Test) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.analytics.logEvent("AttemptedTest_analysis_click", null)
        val bundle = Bundle()
        bundle.putString("courseId", if (test.getCourseId().isNullOrEmpty()) "-1" else test.getCourseId())
        bundle.putString("subCourseId", test.getSubCourseId())
        bundle.putString("quizId", test.getQuizId())
        bundle.putString("quizName", test.getQuizName())
        bundle.putString("quizGuid", test.getQuizGuid())
        adapter.activity.startActivity(Intent(adapter.activity, TestResultActivity::class.java).putExtras(bundle))
    }
}
