/*
 * Binds a ResponseResolver for ApiResponse results to an Activity, handing the activity, API name
 * and parameter string unchanged to the superclass constructor.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ActivityResponseResolver extends ResponseResolver<ApiResponse> {
    public ActivityResponseResolver(Activity activity, String apiName, String params) {
        super(activity, apiName, params);
    }

    @Override
    public void success(ApiResponse apiResponse) {
    }

    @Override
    public final void onError(APIError error) {
    }
}
