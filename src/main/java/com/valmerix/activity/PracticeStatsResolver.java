/*
 * Handles the practice stats response for DynamicTestActivity. On success, it stores the free test
 * count in activity.reserved and shows the free-tests text and the unlimited-tests banner. On
 * failure, it changes nothing. The superclass receives the context, two true flags, the tag
 * quizResultPracticeStats and the use case.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.R;
import com.valmerix.datamodels.PracticeStats;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public class PracticeStatsResolver extends ResponseResolver<PracticeStats> {

    public final DynamicTestActivity activity;
    public PracticeStatsResolver(DynamicTestActivity activity, Activity context, String useCase) {
        super(context, true, true, "quizResultPracticeStats", useCase);
        this.activity = activity;
    }

    @Override
    public void success(PracticeStats res) {
        activity.reserved = res.getFreeTestCount();
        activity.binding.freeTestsText.setVisibility(View.VISIBLE);
        activity.firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_view", null);
        // A count of 3 shows "3" followed by the free_practice_tests text; zero or a negative
        // count uses the fixed free_0 string.
        if (activity.reserved > 0) {
            activity.binding.freeTestsText.setText(activity.reserved + activity.getString(R.string.free_practice_tests));
        } else {
            activity.binding.freeTestsText.setText(R.string.free_0_practice_tests);
        }
        activity.binding.unlimitedTestsText.setText(R.string.get_unlimited_tests);
        activity.binding.unlimitedTestsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void failure(APIError error) {
    }
}
