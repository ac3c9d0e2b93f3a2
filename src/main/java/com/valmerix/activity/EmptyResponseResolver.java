/*
 * Resolver for calls whose ApiResponse is not needed: success and onError both do nothing, so the
 * response and any error are discarded.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class EmptyResponseResolver extends ResponseResolver<ApiResponse> {
    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ApiResponse apiResponse) {
    }

    /**
     * Forwards only the activity, API name and params to the base constructor.
     */
    public EmptyResponseResolver(Activity activity, String apiName, String params) {
        super(activity, apiName, params);
    }
}
