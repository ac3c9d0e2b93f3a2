/*
 * Handles the response of the class-message save call for EditorActivity, closing the editor on
 * success and doing nothing on failure.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Closes the editor with a successful result once the class message is saved.
 */
public final class EditorSaveResponseResolver extends ResponseResolver<ApiResponse> {
    public final EditorActivity activity;

    public EditorSaveResponseResolver(EditorActivity activity, Activity context, String key) {
        super(context, true, true, "Class_SaveClassMessage", key);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse data) {
        // RESULT_OK is set before finish so the caller sees it when the editor closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(APIError error) {
    }
}
