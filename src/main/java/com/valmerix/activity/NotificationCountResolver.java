/*
 * Updates the notification badge on the home screen from the GetNotificationCount reply. An error
 * leaves the badge as it is.
 */
package com.valmerix.activity;


import android.app.Activity;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class NotificationCountResolver  extends ResponseResolver<Integer> {

    public final HomeActivity_Depriicated homeActivity;

    @Override
    public void success(Integer num) {
        int intValue = num.intValue();
        HomeActivity_Depriicated activity = this.homeActivity;
        // A positive count shows the badge, marks the notifications unread in prefs and caps the
        // text at 9+: 5 shows "5" and 12 shows "9+".
        if (intValue > 0) {
            activity.binding.homeContent.tvNotificationCount.setVisibility(0);
            activity.prefs.edit().putBoolean("read_all_notifications", false).apply();
            if (num.intValue() > 9) {
                activity.binding.homeContent.tvNotificationCount.setText("9+");
            } else {
                activity.binding.homeContent.tvNotificationCount.setText(String.valueOf(num));
            }
        } else if (activity.prefs.getBoolean("notification_viewed", false) || (!(activity.exitPromptCount > 1))) {
            activity.binding.homeContent.tvNotificationCount.setVisibility(8);
            return;
        } else {
            activity.binding.homeContent.tvNotificationCount.setText("1");
        }
    }

    @Override
    public void onError(APIError apiError) {
    }

    public NotificationCountResolver(HomeActivity_Depriicated homeActivity, Activity activity, String params) {
        super(activity, "GetNotificationCount", params);
        this.homeActivity = homeActivity;
    }
}
