package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Runs until the renewal window of the current plan closes; then the renew button and its timer go.
 */
public final class PlanExpiryTimer extends CountDownTimer {
    public final SubscriptionPaymentActivity_Depricated activity;

    public PlanExpiryTimer(SubscriptionPaymentActivity_Depricated activity, long millis, long interval) {
        super(millis, interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
    }

    @Override
    public void onFinish() {
        activity.binding.tvRenewNow.setVisibility(View.GONE);
        activity.binding.layoutRenewTimer.llTimer.setVisibility(View.GONE);
    }
}
