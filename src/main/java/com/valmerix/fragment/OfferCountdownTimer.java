/*
 * Counts down an offer once per second, writing the remaining time as text into a view and saving
 * the remaining milliseconds under "banner_timer" on each tick; when the timer finishes, the view
 * is made invisible.
 */
package com.valmerix.fragment;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import com.valmerix.databinding.ReportUserBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer extends CountDownTimer {
    public final ReportUserBinding offerBinding;
    public final LearnFragmentNew fragment;

    public OfferCountdownTimer(long timerValue, ReportUserBinding offerBinding, LearnFragmentNew fragment) {
        // The second argument is the tick interval, 1000 ms, so onTick fires about once per
        // second.
        super(timerValue, 1000);
        this.offerBinding = offerBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        offerBinding.reminderDeleteMessage.setVisibility(View.INVISIBLE);
    }


    @Override
    public final void onTick(long millisUntilFinished) {
        // For 3,725,000 ms: 1 hour, 62−60 = 2 minutes and 3725−3720 = 5 seconds, shown as "01h 02m
        // 05s"; hours do not wrap, so 100 hours or more gives three digits.
        String text = String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds",
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        offerBinding.reminderDeleteMessage.setText(text);
        SharedPreferences preferences = fragment.getLearnViewModel().getDefaultPreferences();
        // apply writes the value asynchronously, so the stored time can lag by up to one tick.
        preferences.edit().putLong("banner_timer", millisUntilFinished).apply();
    }
}
