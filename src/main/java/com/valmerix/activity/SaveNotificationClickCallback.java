package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Reports to the server that an offline notification was opened; the answer changes nothing.
 */
public final class SaveNotificationClickCallback extends ResponseResolver<ApiResponse> {
    public SaveNotificationClickCallback(OfflineNotificationReceiverActivity activity, CommonParams params) {
        super(activity, false, false, "SaveNotificationClick", params.toString());
    }

    @Override
    public void success(ApiResponse response) {
    }

    @Override
    public void onError(APIError error) {
    }
}
