/*
 * Finishes ForumActivity2 with result -1, which is Activity.RESULT_OK, once the class message save
 * succeeds, so a screen that started it for a result sees success. The first activity is kept for
 * that; the second goes to the superclass.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveClassMessageResolver extends ResponseResolver<ApiResponse> {
    public final ForumActivity2 activity;

    public SaveClassMessageResolver(ForumActivity2 activity, ForumActivity2 hostActivity, String params) {
        super(hostActivity, true, true, "Class_SaveClassMessage", params);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError apiError) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
