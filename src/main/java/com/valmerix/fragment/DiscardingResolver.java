/*
 * ResponseResolver for calls whose result is ignored. The activity, tag and event name go straight
 * to the base class, and success and onError only read their argument without keeping anything.
 */
package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.Objects;

/**
 * {@code ResponseResolver} that handles the API response without acting on it.
 */
public final class DiscardingResolver extends ResponseResolver<ApiResponse> {

    public DiscardingResolver(Activity activity, String tag, String eventName) {
        super(activity, tag, eventName);
    }

    @Override
    public void success(ApiResponse apiResponse) {
        Objects.toString(apiResponse);
    }

    @Override
    public void onError(APIError error) {
        error.getMessage();
    }
}
