/*
 * Handles GetOtherProfileBasicCounts for the streak screen and shows the learning time. The server
 * value is cut down to whole minutes, cached in prefs under learningTime and written to
 * tvLearningTime with an m suffix; errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.widget.TextView;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class LearningTimeResolver extends ResponseResolver<com.valmerix.datamodels.OtherProfileCounts> {
    public final StreakDetailActivityNew streakActivity;

    @Override
    public void success(com.valmerix.datamodels.OtherProfileCounts userProfileReportCount) {
        userProfileReportCount.getLearningTime();
        if (userProfileReportCount.getLearningTime() != null) {
            // Learning time arrives in seconds; stored in minutes.
            long jParseLong = Long.parseLong(userProfileReportCount.getLearningTime()) / 60;
            // An exact "0" shows 0m and skips writing the cached preference.
            if (userProfileReportCount.getLearningTime().equalsIgnoreCase("0")) {
                this.streakActivity.binding.tvLearningTime.setText("0m");
                return;
            }
            StreakDetailActivityNew activity = this.streakActivity;
            activity.prefs.edit().putString("learningTime", jParseLong + "m").apply();
            TextView textView = this.streakActivity.binding.tvLearningTime;
            // The label shows the same minutes value as the cached one, with "m" appended.
            androidx.compose.ui.input.pointer.a.b(String.valueOf(jParseLong), "m", textView);
        }
    }

    @Override
    public void onError(APIError apiError) {
        apiError.getMessage();
    }

    public LearningTimeResolver(StreakDetailActivityNew streakActivity, Activity activity, String params) {
        super(activity, false, "GetOtherProfileBasicCounts", params);
        this.streakActivity = streakActivity;
    }
}
