/*
 * Handles the daily streak response for the learn screen. When the fragment is still added and all
 * four numeric strings in the reply are non-empty, it parses them. It then sets both progress bars
 * and the minute labels from the combined mobile and web duration, and shows or hides the streak
 * count views. Last, it writes the streak date and mobile duration to the streak cache and the
 * mobile duration to the default preferences. An error reply changes no views or preferences.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.StreakData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.Calendar;

public final class DailyStreakResponse extends ResponseResolver<StreakData> {
    public final LearnFragment learnFragment;
    /**
     * Date string supplied by the caller; stored as the streak date in the streak cache.
     */
    public final String streakDate;

    public DailyStreakResponse(LearnFragment learnFragment, FragmentActivity activity, String params, String streakDate) {
        super(activity, "DailyStreakData", params);
        this.learnFragment = learnFragment;
        this.streakDate = streakDate;
    }

    @Override
    public final void onError(APIError error) {
        error.getMessage();
    }

    @Override
    public void success(StreakData streakData) {
        new Gson().toJson(streakData);

        // A reply that arrives after the fragment is detached is dropped entirely, including the
        // preference writes.
        if (learnFragment.isAdded()) {
            long duration, duration_web;
            int streak_count, longest_streak;
            int total_learning_days;
            String durationStr = streakData.getDuration();
            String duration_webStr = streakData.getDurationWeb();
            String streak_countStr = streakData.getStreakCount();
            String total_learning_daysStr = streakData.getTotalLearningDays();
            // If any of the four strings is empty, nothing is shown or stored. Inside this block
            // the emptiness tests below therefore always pass, and only the "0" comparison picks
            // the branch.
            if (!TextUtils.isEmpty(durationStr) && !TextUtils.isEmpty(duration_webStr) && !TextUtils.isEmpty(streak_countStr) && !TextUtils.isEmpty(total_learning_daysStr)) {
                if (!TextUtils.isEmpty(durationStr) && !durationStr.equalsIgnoreCase("0")) {
                    // A non-numeric string makes the parse throw NumberFormatException out of
                    // success before any view is touched.
                    duration = Long.parseLong(durationStr);
                } else {
                    duration = 0L;
                }
                if (!TextUtils.isEmpty(duration_webStr) && !duration_webStr.equalsIgnoreCase("0")) {
                    duration_web = Long.parseLong(duration_webStr);
                } else {
                    duration_web = 0L;
                }
                if (!TextUtils.isEmpty(streak_countStr) && !streak_countStr.equalsIgnoreCase("0")) {
                    streak_count = Integer.parseInt(streak_countStr);
                } else {
                    streak_count = 0;
                }
                // Never read from the reply; the value is always zero.
                longest_streak = 0;
                if (!TextUtils.isEmpty(total_learning_daysStr) && !total_learning_daysStr.equalsIgnoreCase("0")) {
                    total_learning_days = Integer.parseInt(total_learning_daysStr);
                } else {
                    total_learning_days = 0;
                }
                final long finalDuration = duration;
                final long finalDuration_web = duration_web;

                // The combined duration divided by six, the same sum that gives minutes when
                // divided by sixty, so 600 reaches the full bar; for 150 mobile plus 90 web the
                // percent is 40.0 and both bars show 40.
                float durationPercent = (finalDuration + finalDuration_web) / (6F);
                // At or above 100 the study bar is capped at 100 and the streak card is hidden;
                // the duration labels keep whatever text they had.
                if (durationPercent >= 100) {
                    learnFragment.binding.studyProgress.progressBar.setProgress(100);
                    ((CardView) learnFragment.binding.streakCard.cardView).setVisibility(View.GONE);
                } else {
                    learnFragment.binding.studyProgress.progressBar.setProgress((int) durationPercent);
                    ((ProgressBar) learnFragment.binding.streakCard.progressBar).setProgress((int) durationPercent);
                    learnFragment.binding.studyProgress.tvDuration.setVisibility(View.VISIBLE);
                    // The cast covers the sum, then integer division truncates: 240 gives 4 and "4
                    // mins", 119 gives 1 and "1 min", 59 gives 0.
                    int minutes = (int) (finalDuration + finalDuration_web) / 60;
                    // Under one minute the card gets a different title and both labels read "0
                    // min".
                    if (minutes == 0) {
                        learnFragment.binding.streakCard.tvTitle.setText("ExampleApp Streak");
                        learnFragment.binding.streakCard.tvDuration.setVisibility(View.VISIBLE);
                        learnFragment.binding.studyProgress.tvDuration.setVisibility(View.VISIBLE);
                        learnFragment.binding.studyProgress.tvDuration.setText("0 min");
                        learnFragment.binding.streakCard.tvDuration.setText("0 min");
                    } else if (minutes == 1) {
                        learnFragment.binding.streakCard.tvTitle.setText("Study Streak");
                        learnFragment.binding.streakCard.tvDuration.setVisibility(View.VISIBLE);
                        learnFragment.binding.studyProgress.tvDuration.setText(minutes + " min");
                        learnFragment.binding.streakCard.tvDuration.setText(minutes + " min");
                    } else {
                        learnFragment.binding.streakCard.tvTitle.setText("Study Streak");
                        learnFragment.binding.streakCard.tvDuration.setVisibility(View.VISIBLE);
                        learnFragment.binding.studyProgress.tvDuration.setText(minutes + " mins");
                        learnFragment.binding.streakCard.tvDuration.setText(minutes + " mins");
                    }
                }
                final int finalStreak_count = streak_count;
                if (finalStreak_count != 0) {
                    // The raw reply string is shown, so "5" becomes "5 Day Streak".
                    learnFragment.binding.tvStreakCount.setText(streak_countStr + " Day Streak");
                    learnFragment.binding.tvStreakCount.setVisibility(View.VISIBLE);
                    learnFragment.binding.streakCard.streakBadge.setVisibility(View.GONE);
                    learnFragment.binding.studyProgress.emptyStreakView.setVisibility(View.GONE);
                } else {
                    learnFragment.binding.studyProgress.tvStreakLabel.setTypeface(null, Typeface.NORMAL);
                    if (learnFragment.getActivity() != null)
                        learnFragment.binding.studyProgress.tvStreakLabel.setTextColor(ContextCompat.getColor(learnFragment.getActivity(), R.color.default_textview));
                    learnFragment.binding.streakCard.streakBadge.setVisibility(View.GONE);
                    learnFragment.binding.studyProgress.tvStreakLabel.setVisibility(View.GONE);
                    learnFragment.binding.tvStreakCount.setVisibility(View.GONE);
                    // The empty streak view is shown only when the streak card's streak layout is
                    // already hidden.
                    if (((RelativeLayout) learnFragment.binding.streakCard.streakLayout).getVisibility() == View.GONE)
                        learnFragment.binding.studyProgress.emptyStreakView.setVisibility(View.VISIBLE);
                    learnFragment.binding.studyProgress.tvStreakLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);
                ContentValues values = new ContentValues();
                values.put("_id", dayOfYear);
                values.put("date", streakDate);
                values.put("duration", finalDuration);
                values.put("duration_web", finalDuration_web);
                values.put("streak_count", finalStreak_count);
                values.put("longest_streak", longest_streak);
                values.put("total_learning_days", total_learning_days);
                // The streak cache keeps the date and the mobile duration only; the web duration
                // is left out.
                SharedPreferences.Editor editor = learnFragment.streakCachePrefs.edit();
                editor.putString("streak_date", streakDate);
                editor.putLong("streak_duration", finalDuration);
                editor.apply();
                // The response holds today's whole duration, so it replaces the stored figure; a
                // repeat response on the same day does not count it again.
                long totalStudyDuration = finalDuration;
                // Likewise only the mobile duration is written as study_duration.
                learnFragment.defaultPrefs.edit().putLong("study_duration", totalStudyDuration).apply();
            }
        }
    }
}
