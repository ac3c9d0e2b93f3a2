/*
 * Turns the GetStreakUserData list into streak screen state. Each day is stored in the activity's
 * streakDays map under its date, and the entry flagged isToday also drives today's minutes text
 * and the progress card. Afterwards all map keys are added to leaderboard and dayAdapter is
 * refreshed, while errors only show a toast.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.valmerix.datamodels.StreakDay;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Handles the GetStreakUserData response: shows today's minutes and progress and collects the streak days.
 */
public final class StreakUserDataResolver extends ResponseResolver<ArrayList<StreakDay>> {
    public final StreakDetailActivityNew streakActivity;

    public StreakUserDataResolver(StreakDetailActivityNew sdan, Activity activity, String queryParam) {
        super(activity, false, "GetStreakUserData", queryParam);
        this.streakActivity = sdan;
    }

    @Override
    public final void onError(APIError error) {
        String message = error.getMessage();
        // An error without a message shows nothing.
        if (message != null) {
            Toast.makeText(streakActivity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void success(ArrayList<StreakDay> streakDaysResult) {
        if (streakDaysResult != null) {
            for (StreakDay streakDay : streakDaysResult) {
                if (streakDay.isToday) {
                    // selectedIndex holds today's minutes as returned by getCappedMinutes and is
                    // reused below for the threshold check and the progress value.
                    streakActivity.selectedIndex = streakActivity.getCappedMinutes(streakDay.getMinutes());
                    streakActivity.binding.todayMinutesText.setText(streakActivity.getCappedMinutes(streakDay.getMinutes()) + "/10 min " + streakActivity.getString(R.string.today));
                    // At 10 or more the progress container and card are hidden; below that the bar
                    // is set to ten times the minutes, so 4 minutes gives a progress of 40.
                    if (streakActivity.selectedIndex >= 10) {
                        streakActivity.binding.progressSection.progressContainer.setVisibility(View.GONE);
                        ((CardView) streakActivity.binding.cardHolder.cardView).setVisibility(View.GONE);
                    } else {
                        streakActivity.binding.progressSection.progressContainer.setVisibility(View.VISIBLE);
                        streakActivity.binding.progressSection.progressBar.setProgress(streakActivity.selectedIndex * 10);
                        streakActivity.binding.progressSection.progressLabel.setText(streakActivity.getCappedMinutes(streakDay.getMinutes()) + " MIN");
                    }
                }
                // Days sharing a date overwrite each other in the map, so the last one in the list
                // wins.
                streakActivity.streakDays.put(streakDay.getDate(), streakDay);
            }
            streakActivity.leaderboard.addAll(streakActivity.streakDays.keySet());
            streakActivity.dayAdapter.notifyDataSetChanged();
        }
        Objects.toString(streakDaysResult);
    }
}
