package com.valmerix.adapter;

/**
 * Runnable that cancels the shared QuizPagerAdapter toast, like CancelQuizToastRunnable.
 */
public final class CancelPendingTask implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
