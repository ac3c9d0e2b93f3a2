/*
 * Response resolver whose success and error callbacks are both empty, so a request made through it
 * runs and its reply is discarded; the API name and parameter go straight to ResponseResolver.
 */
package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SilentForumResolver extends ResponseResolver<ApiResponse> {
    public SilentForumResolver(Activity activity, String apiName, String apiParam) {
        super(activity, apiName, apiParam);
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ApiResponse apiResponse) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
    }
}
