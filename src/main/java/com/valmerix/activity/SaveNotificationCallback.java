/*
 * Retrofit callback for recording a notification click; a successful response is not used.
 * Non-successful responses, meaning codes outside 200 to 299, and transport failures are both
 * reported through logApiError under "SaveNotificationClick", with the request parameters as text.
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

public final class SaveNotificationCallback implements Callback<ApiResponse> {
    public final NotificationRecieverActivity activity;

    public final CommonParams params;

    public SaveNotificationCallback(NotificationRecieverActivity notificationRecieverActivity, CommonParams params) {
        this.activity = notificationRecieverActivity;
        this.params = params;
    }

    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable th) {
        // A failure has no HTTP response, so it is wrapped in an APIError with code 900 and the
        // message that getErrorMessage2 derives from the throwable.
        CommonUtil.Companion.logApiError(this.activity, new APIError(900, ResponseResolver.getErrorMessage2(th)), "SaveNotificationClick", this.params.toString());
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (!response.isSuccessful()) {
            CommonUtil.Companion.logApiError(this.activity, com.facebook.internal.security.b.h(response), "SaveNotificationClick", this.params.toString());
        }
    }
}
