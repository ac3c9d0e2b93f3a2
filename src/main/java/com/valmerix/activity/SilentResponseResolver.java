/*
 * A ResponseResolver for ApiResponse calls whose result is not used. Both success and onError are
 * empty, so only the base class's handling runs.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SilentResponseResolver extends ResponseResolver<ApiResponse> {
    public SilentResponseResolver(Activity context, String progressMessage, String methodName) {
        super(context, progressMessage, methodName);
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(ApiResponse resp) {
    }
}
