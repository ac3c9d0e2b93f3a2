/*
 * Counts down to a plan's expiry and shows the time left in the fragment's tvPlanExpiry label,
 * ticking once per second. Each tick stores the text in the subscription view model's
 * planExpiryText before showing it. When the countdown ends, the label is hidden.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

public final class PlanExpiryLabelTimer extends CountDownTimer {

    public final PlansPurchaseFragment fragment;
    public final long totalMillis;

    public PlanExpiryLabelTimer(long millis, PlansPurchaseFragment plansPurchaseFragment) {
        // 1000 ms is the tick interval, so onTick runs about once a second until millis have
        // passed.
        super(millis, 1000L);
        this.totalMillis = millis;
        this.fragment = plansPurchaseFragment;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        this.fragment.getBinding().tvPlanExpiry.setVisibility(8);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long days = timeUnit.toDays(millisUntilFinished);
        // Whole hours left after removing whole days: for 90,000,000 ms that is 25 total hours
        // minus 24, giving days 1 and hours 1.
        long hours = timeUnit.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(timeUnit.toDays(millisUntilFinished));
        long minutes = androidx.appcompat.graphics.drawable.d.g(timeUnit, millisUntilFinished, TimeUnit.HOURS, timeUnit.toMinutes(millisUntilFinished));
        String expiryText = androidx.appcompat.widget.Q.i(android.support.v4.media.session.h.g(timeUnit, millisUntilFinished, TimeUnit.MINUTES, timeUnit.toSeconds(millisUntilFinished)), " Sec");
        // The largest non-zero unit wins. With 5,400,000 ms, days is 0 and hours is 1, so the
        // hours text is used; the seconds text stays only when less than one minute is left.
        if (days != 0) {
            expiryText = androidx.appcompat.widget.Q.i(days, " Days");
        } else if (hours != 0) {
            expiryText = androidx.appcompat.widget.Q.i(hours, " Hrs");
        } else if (minutes != 0) {
            expiryText = androidx.appcompat.widget.Q.i(minutes, " Mnts");
        }
        this.fragment.getSubscriptionViewModel().planExpiryText = expiryText;
        this.fragment.getBinding().tvPlanExpiry.setVisibility(0);
        this.fragment.getBinding().tvPlanExpiry.setText("Your Plan expires in " + this.fragment.getSubscriptionViewModel().planExpiryText);
    }
}
