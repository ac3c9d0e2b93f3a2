package com.payu.gpay.intent;

import android.os.CountDownTimer;

/** Gives the page five seconds to report its own result, then hands the PayU result back. */
public final class ResultCountDownTimer extends CountDownTimer {
    public final PayuJsBridge bridge;

    public ResultCountDownTimer(PayuJsBridge bridge) {
        super(5000, 1000);
        this.bridge = bridge;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        bridge.notifyResultAndFinish();
    }
}
