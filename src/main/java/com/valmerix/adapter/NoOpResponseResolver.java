/*
 * Response resolver for ApiResponse calls that ignores both success and error results, passing its
 * activity, key and class name to the ResponseResolver constructor.
 */
package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class NoOpResponseResolver extends ResponseResolver<ApiResponse> {
    @Override
    public void success(ApiResponse response) {
    }

    @Override
    public final void onError(APIError error) {
    }

    public NoOpResponseResolver(Activity activity, String key, String className) {
        super(activity, key, className);
    }
}
