/*
 * Handles the practice-stats response for a quiz on TestCourseActivity: it keeps the stats in a
 * static AppConstants field and logs an analytics event.
 */
package com.valmerix.activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.PracticeStats;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class TestCourseQuizStatsResolver extends ResponseResolver<PracticeStats> {
    public final TestCourseActivity activity;

    public TestCourseQuizStatsResolver(TestCourseActivity activity, TestCourseActivity context, String cp) {
        super(context, false, false, "quizResultPracticeStats", cp);
        this.activity = activity;
    }

    @Override
    public void success(PracticeStats data) {
        data.getStatsData();

        // A static field is shared by every reader in the process, and each later response
        // replaces it.
        AppConstants.practiceStatsData = data.getStatsData();

        activity.analytics.logEvent("DynamicTest_unlimited_dyna_test_ad_view", null);

    }

    @Override
    public void onError(APIError error) {
        error.getMessage();
    }
}
