package com.valmerix.adapter;

/**
 * Cancels the shared toast held by QuizPagerAdapter when run.
 */
public final class CancelTimerRunnable2 implements Runnable {
    @Override
    public void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
