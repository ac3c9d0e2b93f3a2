/*
 * Countdown that ticks once per second and stores the remaining whole seconds in
 * infinityTimeMillis, showing them as hours, minutes and seconds. On finish it hides the timer
 * view and sets the stored value to 0.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class OfferCountdownTimer extends CountDownTimer {
    public final QuestionActivity activity;

    public OfferCountdownTimer(QuestionActivity activity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.tvTimer.setVisibility(8);
        this.activity.infinityTimeMillis = 0L;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.activity.infinityTimeMillis = millisUntilFinished / 1000;
        // Minutes and seconds are remainders after removing whole hours and minutes. For example,
        // 3,725,000 ms gives 1h, 62-60=2m and 3725-3720=5s, shown as "01h 02m 05s". Hours do not
        // wrap at 24.
        this.activity.tvTimer.setText(String.format(Locale.ENGLISH, "Offer ends in: %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
    }
}
