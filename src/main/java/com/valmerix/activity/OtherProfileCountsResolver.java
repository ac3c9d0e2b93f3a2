/*
 * Fills NewProfileActivity's minutes and count from the "GetOtherProfileBasicCounts" reply. A
 * non-null reply hides the progress bar and shows the content, while an error or a null reply
 * leaves the screen loading.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.OtherProfileCounts;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class OtherProfileCountsResolver extends ResponseResolver<OtherProfileCounts> {
    public final NewProfileActivity activity;

    public OtherProfileCountsResolver(NewProfileActivity newProfileActivity, Activity activity, String requestParams) {
        super(activity, true, "GetOtherProfileBasicCounts", requestParams);
        this.activity = newProfileActivity;
    }

    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(OtherProfileCounts otherProfile) {
        if (otherProfile != null) {
            this.activity.binding.progressBar.setVisibility(8);
            this.activity.binding.contentLayout.setVisibility(0);
            // Missing minutes leave both savedMinutes and the minutes text unchanged.
            if (otherProfile.getMinutes() != null) {
                NewProfileActivity newProfileActivity = this.activity;
                // Stored on the screen as well as shown, so other code can read the last value.
                newProfileActivity.savedMinutes = otherProfile.getMinutes();
                if (this.activity.savedMinutes.equalsIgnoreCase("0")) {
                    this.activity.binding.minutesText.setText("0m");
                } else {
                    // The value is shown with "m" appended, so "45" becomes "45m".
                    this.activity.binding.minutesText.setText(this.activity.savedMinutes + "m");
                }
            }
            // The count is set whether or not minutes were present.
            this.activity.binding.countText.setText(otherProfile.getCount());
        }
    }
}
