/*
 * Retrofit callback for the save-notification-click request made from the offline notification
 * receiver activity. Every HTTP response logs the notif_off_click event. Non-success responses and
 * transport failures both go to CommonUtil's handleApiError under the "SaveNotificationClick"
 * label, with the request params' string form attached for context.
 */
package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NotificationSaveCallback implements Callback<ApiResponse> {
    public final OfflineNotificationReceiverActivity activity;
    public final CommonParams params;

    public NotificationSaveCallback(OfflineNotificationReceiverActivity activity, CommonParams params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        activity.analytics.logEvent("notif_off_click", null);

        if (!response.isSuccessful()) {
            CommonUtil.Companion.handleApiError(activity, com.facebook.internal.security.b.h(response), "SaveNotificationClick", params.toString());
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {

        // Transport failures carry no HTTP status, so they are reported with code 900 and a
        // message taken from the throwable by ResponseResolver.
        CommonUtil.Companion.handleApiError(activity, new APIError(900,ResponseResolver.getErrorMessage2(t)), "SaveNotificationClick", params.toString());    }
}
