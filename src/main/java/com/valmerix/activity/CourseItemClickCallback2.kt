/*
 * Item-click callback whose kind decides how arg1 and arg2 are cast and what a tapped position
 * opens. Kind 0 opens a course from the plans fragment's subject list, kind 2 opens a recommended
 * test, and every other kind opens a popular test from the learn-centre data. Each branch checks
 * the position against its list before indexing, so an out-of-range position opens nothing.
 */
package com.valmerix.activity

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.R
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.LearnCenterData
import com.valmerix.datamodels.RecommendationsResponse
import com.valmerix.datamodels.Test
import com.valmerix.fragment.PopularTestsListener
import com.valmerix.fragment.RecommendationsOldResolver
import com.valmerix.util.CourseNavigator
import com.valmerix.util.NavigationUtil
import com.google.firebase.analytics.FirebaseAnalytics

class CourseItemClickCallback2(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : ItemClickCallback, com.facebook.internal.K.a {

    override fun onItemClick(position: Int, view: View) {
        when (kind) {
            0 -> {
                val bundleFragment = arg2 as PlansPurchaseFragment
                // -1 is rejected first, then the upper bound is checked. For example, position 4
                // with a 4-item list does nothing, not even log the analytics event.
                if (position > -1) {
                    val subjectList = arg1 as ArrayList<*>
                    if (position < subjectList.size) {
                        if (bundleFragment.bundleSelected) {
                            // View.setForeground exists only from API 23, so older devices get
                            // neither the ripple nor the reset.
                            if (Build.VERSION.SDK_INT >= 23) {
                                view.setForeground(bundleFragment.resources.getDrawable(R.drawable.ripple_for_cv))
                            }
                            val activity: FragmentActivity = bundleFragment.requireActivity()
                            val courseId = (subjectList[position] as Course).courseId
                            NavigationUtil.openCourse(activity, courseId)
                        } else if (Build.VERSION.SDK_INT >= 23) {
                            // When no bundle is selected, the foreground is cleared to a
                            // transparent ColorDrawable and no course opens.
                            view.setForeground(ColorDrawable(0))
                        }
                        // The event is logged for every in-range tap, whether or not a course
                        // opened; the !! throws if the fragment has no analytics instance.
                        val firebaseAnalytics: FirebaseAnalytics = bundleFragment.firebaseAnalytics!!
                        firebaseAnalytics.logEvent("Sub_courses_for_you_click", null)
                    }
                }
            }
            // The Tests screen's earlier recommendations (RecommendationsOldResolver) open the test tapped.
            2 -> (arg2 as RecommendationsResponse).tests.getOrNull(position)?.let {
                // getOrNull yields null for a negative or too-large position, so the let block is
                // skipped and nothing opens.
                CourseNavigator.openTest(it.testId, (arg1 as RecommendationsOldResolver).fragment.activity, it.testName, it.courseId)
            }
            else -> {
                val innerParent = arg1 as PopularTestsListener
                val testFragment = innerParent.fragment
                // This is logged before the bounds check below, so even an ignored position is
                // counted.
                testFragment.analytics.logEvent("LearnScr_headerTestScr_popular_click", null)
                val learnCenterModel = arg2 as LearnCenterData
                // Empty data or position -1 returns without opening a test; any other position
                // at or past the list size returns too.
                if (learnCenterModel.popularTestData.size <= position || position == -1) {
                    return
                }
                // The element is cast to Test, so the list must hold a Test at this index.
                val test = learnCenterModel.popularTestData[position] as Test
                NavigationUtil.openTest(testFragment.mActivity, test.testId, "", test.title)
            }
        }
    }
}
