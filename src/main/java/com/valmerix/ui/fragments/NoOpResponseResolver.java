/*
 * Response handler for ApiResponse calls that ignores both success and error, passing the
 * activity, the loading and logging flags, and the request details straight to the base class.
 */
package com.valmerix.ui.fragments;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class NoOpResponseResolver extends ResponseResolver<ApiResponse> {
    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
    }

    public NoOpResponseResolver(Activity activity, boolean loading, boolean logRequest, String requestUrl, String requestBody) {
        super(activity, loading, logRequest, requestUrl, requestBody);
    }
}
