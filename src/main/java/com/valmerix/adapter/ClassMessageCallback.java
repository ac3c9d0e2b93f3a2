package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** An item attached to a class as a message: once saved, the attach screen closes with RESULT_OK. */
public class ClassMessageCallback extends ResponseResolver<ApiResponse> {
    public final Object adapter;
    public final Activity activity;

    public ClassMessageCallback(Object adapter, Activity activity, String params) {
        super(activity, true, true, "Class_SaveClassMessage", params);
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
    }
}
