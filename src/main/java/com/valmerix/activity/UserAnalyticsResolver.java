/*
 * Handles the user-analytics-counts response for RecommendedCourseActivity. On error it opens
 * ErrorActivity with the error details, the request parameters as JSON and the class to return to,
 * then finishes the current screen. On success it hides the loading spinner, caches the response
 * as JSON and displays the counts.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.datamodels.UserAnalyticsCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import org.json.JSONObject;

public final class UserAnalyticsResolver extends ResponseResolver<UserAnalyticsCounts> {

    public final RecommendedCourseActivity activity;
    public final CommonParams params;

    public UserAnalyticsResolver(RecommendedCourseActivity activity, Activity context, String apiName, CommonParams params) {
        super(context, "GetUserAnalyticsCounts", apiName);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onError(APIError apiError) {
        activity.startActivity(
                new Intent(activity, ErrorActivity.class)
                        .putExtra("error_code", apiError.getErrorCode())
                        .putExtra("error_message", apiError.getErrorMessage())
                        .putExtra("screen_name", "RecommendedCourseActivity")
                        .putExtra("api_name", "GetUserAnalyticsCounts")
                        .putExtra("PARAMS", new JSONObject(params.getParams()).toString())
                        .putExtra("destination_class", RecommendedCourseActivity.class.getName())
        );
        // Finishing removes this screen from the back stack, so leaving the error screen does not
        // come back here.
        activity.finish();
    }

    @Override
    public void success(UserAnalyticsCounts apiResponse) {
        // The spinner is hidden before the null check, so a null body still clears the loading
        // state but shows nothing.
        activity.binding.loadingLayout.progressBar.setVisibility(View.GONE);
        if (apiResponse != null) {
            // The cache key matches the API name passed to super.
            activity.preferences.edit().putString("GetUserAnalyticsCounts",
                    new Gson().toJson(apiResponse)).apply();
            activity.showAnalyticsCounts(apiResponse);
        }
    }
}
