/*
 * Receives the reply to the streak save request that StreakDetailActivityNew.saveStreakData2
 * sends. Success and error both post a runnable to the activity's UI thread, and both runnables
 * rerun the recommendation, learning stats and leaderboard fetches.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SaveStreakCallback extends ResponseResolver<com.valmerix.datamodels.ApiResponse> {
    public final StreakDetailActivityNew streakActivity;

    public SaveStreakCallback(final StreakDetailActivityNew streakActivity, final Activity activity, final String parameters) {
        super(activity, false, false, "SaveStreakData", parameters);
        this.streakActivity = streakActivity;
    }

    @Override
    public void success(final com.valmerix.datamodels.ApiResponse apiResponse) {
        streakActivity.runOnUiThread(new StreakRefreshRunnable(this));
    }

    @Override
    public final void onError(final APIError apiError) {
        streakActivity.runOnUiThread(new StreakReloadRunnable(this));
    }
}
