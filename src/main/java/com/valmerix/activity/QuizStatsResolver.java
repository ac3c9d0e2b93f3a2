/*
 * Response handler for the practice-stats call. On success it copies the returned count into the
 * shared AppConstants.practiceStatsCount and logs an analytics event. On error it reads the
 * message and drops it, leaving the previous count in place.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.PracticeStats;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class QuizStatsResolver extends ResponseResolver<PracticeStats> {

    public final DynamicPopularTestActivity activity;

    public QuizStatsResolver(DynamicPopularTestActivity activity, Activity context, String apiName) {
        super(context, false, false, "quizResultPracticeStats", apiName);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError apiError) {
        apiError.getErrorMessage();
    }

    @Override
    public void success(PracticeStats apiResponse) {
        apiResponse.getCount();
        AppConstants.practiceStatsCount = apiResponse.getCount();
        activity.firebaseAnalytics.logEvent(
                "DynamicTest_unlimited_dyna_test_ad_view", null);
    }
}
