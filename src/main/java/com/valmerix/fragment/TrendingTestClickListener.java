/*
 * Opens a trending test from the recommended list. On each item click it logs an analytics event,
 * takes the Test at the clicked position in listData's test list, and passes its id, course id and
 * name to CourseNavigator.openTest.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.RecommendationsResponse;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseNavigator;

public final class TrendingTestClickListener implements ItemClickCallback {
    public final RecommendedDocFragment fragment;
    public final RecommendationsResponse listData;

    public TrendingTestClickListener(RecommendedDocFragment fragment, RecommendationsResponse recommendationsResponse) {
        this.fragment = fragment;
        this.listData = recommendationsResponse;
    }

    @Override // com.valmerix.callback.ItemClickCallback
    public final void onItemClick(int i, View view) {
        RecommendedDocFragment recommendedDocFragment = this.fragment;
        recommendedDocFragment.firebaseAnalytics.logEvent("LearnScr_headerTestScr_trending_click", null);
        // The position indexes the test list of the response captured at construction; a position
        // outside that list throws.
        Test test = (Test) this.listData.getTestList().get(i);
        CourseNavigator.openTest(test.getTestId(), recommendedDocFragment.getActivity(), test.getCourseId(), test.getTestName());
    }
}
