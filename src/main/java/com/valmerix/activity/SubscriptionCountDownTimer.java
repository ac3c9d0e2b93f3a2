package com.valmerix.activity;

import android.os.CountDownTimer;

/** The subscription screen's countdown, cancelled when the screen goes. */
public abstract class SubscriptionCountDownTimer extends CountDownTimer {
    public SubscriptionCountDownTimer(long millis, long interval) {
        super(millis, interval);
    }
}
