/*
 * Handles the server's reply to the display report sent from onReceive: it logs the outcome to
 * analytics and passes any failure to CommonUtil.handleApiError along with the request parameters
 * as text.
 */
package com.valmerix.service;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SaveSentCallback
implements Callback<ApiResponse> {
    private final Context context;
    /**
     * Kept only so that error reports can include the request parameters.
     */
    private final CommonParams params;

    public SaveSentCallback(Context ctx, CommonParams builder) {
        this.context = ctx;
        this.params = builder;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
        Log.e("bbbb","OfflineNotificationPublisher  api success");
        // The success flag is appended to the prefix, giving "notif_off_senttrue" or
        // "notif_off_sentfalse".
        FirebaseAnalytics.getInstance(this.context).logEvent("notif_off_sent" + response.isSuccessful(), null);
        // A reply outside the 2xx range is reported with its HTTP code and message.
        if (!response.isSuccessful()) {
            CommonUtil.Companion.handleApiError(this.context, new APIError(response.code(), response.message()), "SaveNotificationSent_Offline", this.params.toString());
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
        // A failure with no HTTP reply uses code 900 and a message built from the throwable by
        // ResponseResolver.
        CommonUtil.Companion.handleApiError(this.context, new APIError(900, ResponseResolver.getErrorMessage2(t)), "SaveNotificationSent_Offline", this.params.toString());
    }
}
