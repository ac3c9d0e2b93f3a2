/*
 * Discards both the ApiResponse result and any APIError, so a request can go through the shared
 * ResponseResolver base, which gets the context, error text and logged parameters, without any
 * reaction on screen.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class NoOpResponseResolver extends ResponseResolver<ApiResponse> {
    public NoOpResponseResolver(Activity context, String errorText, String paramsForLog) {
        super(context, errorText, paramsForLog);
    }

    @Override
    public void success(ApiResponse data) {
        // Do nothing
    }

    @Override
    public final void onError(APIError error) {
        // Do nothing
    }
}
