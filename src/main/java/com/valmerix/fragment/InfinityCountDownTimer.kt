package com.valmerix.fragment

import android.os.CountDownTimer
import android.view.View

/** The learn tab's offer countdown: keeps the seconds left and hides the timer when it runs out. */
class InfinityCountDownTimer(private val fragment: LearnFragment, millis: Long) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        fragment.infinityTimeLong = millisUntilFinished / 1000
    }

    override fun onFinish() {
        fragment.infinityTimeLong = 0
        if (fragment.isAdded) fragment.binding?.infinityLayout?.timerView?.visibility = View.GONE
    }
}
