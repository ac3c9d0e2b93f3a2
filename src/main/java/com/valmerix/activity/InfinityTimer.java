package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.valmerix.datamodels.SubscriptionPaymentData;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Counts down the Infinity offer once a second, keeping the time left as hours, minutes and
 * seconds in the screen's timer text; the timer row goes when it ends.
 */
public final class InfinityTimer extends CountDownTimer {
    public final SubscriptionPaymentActivity_Depricated activity;
    public final SubscriptionPaymentData data;

    public InfinityTimer(SubscriptionPaymentActivity_Depricated activity, long millis, SubscriptionPaymentData data) {
        super(millis, 1000L);
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onTick(long millis) {
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis));
        activity.timerText = String.format(Locale.ENGLISH, "%02dh %02dm %02ds", hours, minutes, seconds);
    }

    @Override
    public void onFinish() {
        activity.timerText = "0 sec";
        activity.binding.llTimer.setVisibility(View.GONE);
    }
}
