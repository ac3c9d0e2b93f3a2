/*
 * Callback for the feedback request that does nothing with either outcome: API errors and
 * successful ApiResponse bodies are both dropped, so the sender never learns whether the feedback
 * arrived.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class FeedbackCallback extends ResponseResolver<ApiResponse> {

    public FeedbackCallback(Activity activity, String apiName, String comment) {
        super(activity, apiName, comment);
    }

    @Override
    public final void onError(APIError error) {

    }

    @Override
    public void success(ApiResponse responseBody) {

    }
}
