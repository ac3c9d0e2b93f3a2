/*
 * Counts down an offer deadline once per second and writes the remaining time into the plans
 * fragment's offer timer text. When the time runs out, it hands control back to the fragment. The
 * offer title is read from the shared payment data on every tick, so a changed title shows on the
 * next second.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.SubscriptionPaymentData;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class PlanOfferCountdownTimer extends CountDownTimer {
    public final SubscriptionPaymentData paymentData;
    public final PlansPurchaseFragment fragment;

    /**
     * totalMillis is the whole length of the countdown; the 1000 ms interval sets how often onTick
     * fires.
     */
    public PlanOfferCountdownTimer(SubscriptionPaymentData paymentData, PlansPurchaseFragment fragment, long totalMillis) {
        super(totalMillis, 1000L);
        this.paymentData = paymentData;
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.onOfferTimerFinish();
    }

    @Override
    public void onTick(long millisUntilFinish) {
        String time = null;
        // With an empty title the generic "Offer ending in" text is shown.
        if (!TextUtils.isEmpty(paymentData.getOfferTitle())) {
            // Minutes and seconds are what remains after removing whole hours and whole minutes.
            // For 3,723,000 ms that is 1 h, 62 − 60 = 2 m and 3723 − 3720 = 3 s, shown as 01h 02m
            // 03s. Hours do not wrap, so 90,000,000 ms shows 25h, and Locale.ENGLISH keeps the
            // digits Latin.
            time = paymentData.getOfferTitle() + String.format(
                    Locale.ENGLISH, " ending in %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinish),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinish) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinish)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinish) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinish)));
        } else {
            time = String.format(
                    Locale.ENGLISH, "Offer ending in %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinish),
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinish) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinish)),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinish) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinish)));
        }

        if (time != null) {
            fragment.getBinding().offerTimerText.setVisibility(View.VISIBLE);
            fragment.getBinding().offerTimerText.setText(time);
        }
    }
}
