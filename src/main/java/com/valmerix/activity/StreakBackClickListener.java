/*
 * Handles the streak screen's back button by logging the StreakScr_back_btn analytics event, with
 * no parameters, and then finishing the activity.
 */
package com.valmerix.activity;

import android.view.View;

public final class StreakBackClickListener implements View.OnClickListener {
    public final StreakDetailActivityNew streakActivity;

    public StreakBackClickListener(StreakDetailActivityNew streakActivity) {
        this.streakActivity = streakActivity;
    }

    @Override
    public void onClick(View view) {
        streakActivity.analytics.logEvent("StreakScr_back_btn", null);
        streakActivity.finish();
    }
}
