package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Closes the forum screen with RESULT_OK once the class message is saved.
 */
public final class SaveClassMessageResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity2 activity;

    public SaveClassMessageResolver(ForumActivity2 forumActivity2, ForumActivity2 forumActivity22, String str) {
        // The base resolver uses the second activity, and finishing uses the first; the caller
        // passes the same instance for both.
        super(forumActivity22, true, true, "Class_SaveClassMessage", str);
        this.activity = forumActivity2;
    }

    @Override
    public final void onError(APIError aPIError) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
