package com.valmerix.activity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Marks every notification read on the server; once done the screen stops asking again.
 */
public final class MarkNotificationReadResolver extends ResponseResolver<ApiResponse> {
    public final NotificationActivity activity;

    public MarkNotificationReadResolver(NotificationActivity activity, NotificationActivity context, String request) {
        super(context, false, false, "MarkNotificationRead", request);
        this.activity = activity;
    }

    @Override
    public void success(ApiResponse response) {
        activity.prefs.edit().putBoolean("read_all_notifications", true).apply();
    }

    @Override
    public void onError(APIError error) {
    }
}
