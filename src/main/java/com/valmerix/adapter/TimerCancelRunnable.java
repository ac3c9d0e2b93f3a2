package com.valmerix.adapter;

/**
 * Cancels the quiz pager's shared toast when run.
 */
public final class TimerCancelRunnable implements Runnable {
    public TimerCancelRunnable() {
    }

    @Override
    public final void run() {
        // Throws if the shared toast was never set.
        QuizPagerAdapter.toast.cancel();
    }
}
