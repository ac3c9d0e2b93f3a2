/*
 * Handles the MarkNotification response for the notification screen; errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class MarkNotificationResolver extends ResponseResolver<ApiResponse> {

    public final NotificationActivity notificationActivity;

    public MarkNotificationResolver(NotificationActivity notificationActivity, Activity activity, String params) {
        super(activity, "MarkNotification", params);
        this.notificationActivity = notificationActivity;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ApiResponse apiResponse) {
        // On success, the activity's prefs, the key read_all_notifications and true are passed to
        // a helper.
        android.support.v4.media.a.r(this.notificationActivity.prefs, "read_all_notifications", true);
    }
}
