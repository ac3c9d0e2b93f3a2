package com.valmerix.adapter;

/**
 * Cancels the shared quiz toast when posted.
 */
public final class CancelTimerRunnable3 implements Runnable
{
    @Override
    public void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
