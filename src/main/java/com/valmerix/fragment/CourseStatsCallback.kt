package com.valmerix.fragment

import android.app.Activity
import android.view.View
import com.valmerix.datamodels.CourseStats
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil

/** The analysis for one course and time range: the loader goes and the tests attempted show. */
class CourseStatsCallback(
    private val fragment: AnalysisFragment,
    activity: Activity?,
    params: String,
    val commonParams: CommonParams
) : ResponseResolver<CourseStats>(activity, "Course_Stats", params) {
    override fun success(response: CourseStats) {
        if (!fragment.isAdded) return
        CommonUtil.stopShimmer(fragment.binding!!.shimmerVIew.shimmerLayout)
        fragment.binding!!.llMainCOntent.visibility = View.VISIBLE
        fragment.binding!!.tvTestAttempt.text = response.getAttemptedTests().toString()
    }

    override fun onError(error: APIError) {
        if (!fragment.isAdded) return
        CommonUtil.stopShimmer(fragment.binding!!.shimmerVIew.shimmerLayout)
        fragment.binding!!.llMainCOntent.visibility = View.VISIBLE
    }
}
