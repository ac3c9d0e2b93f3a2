/*
 * Retrofit callback for the saveNotificationClick request that OfflineNotificationReceiver
 * enqueues. It logs an analytics event whenever any HTTP response arrives and sends failures to
 * CommonUtil.handleApiError, tagged "SaveNotificationClick" along with the request parameters.
 */
package com.valmerix.service;

import android.content.Context;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class NotificationClickCallback implements Callback<ApiResponse> {

  private final Context context;
  private final CommonParams params;

  NotificationClickCallback(Context context, CommonParams params) {
    this.context = context;
    this.params = params;
  }

  @Override
  public final void onFailure(Call<ApiResponse> call, Throwable t) {
    // A transport or conversion failure produces no response, so it is wrapped in an APIError with
    // code 900 and the throwable's message.
    CommonUtil.Companion.handleApiError(context, new APIError(900, ResponseResolver.getErrorMessage2(t)),
        "SaveNotificationClick", params.toString());
  }

  @Override
  public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
    // The event is logged before the status check, so non-2xx responses are counted too.
    FirebaseAnalytics.getInstance(context).logEvent("notif_off_click", null);
    if (!response.isSuccessful()) {
      CommonUtil.Companion.handleApiError(context, com.facebook.internal.security.b.h(response),
          "SaveNotificationClick", params.toString());
    }
  }
}
