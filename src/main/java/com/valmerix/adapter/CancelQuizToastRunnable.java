/*
 * Runnable that cancels the static toast held in QuizPagerAdapter.toast.
 */
package com.valmerix.adapter;

public final class CancelQuizToastRunnable implements Runnable {
    @Override
    public final void run() {
        QuizPagerAdapter.toast.cancel();
    }
}
