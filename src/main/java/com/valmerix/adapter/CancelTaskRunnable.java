/*
 * Cancels the static QuizPagerAdapter.toast when run with kind 0; any other kind returns without
 * effect, so the constructor argument alone picks the behaviour.
 */
package com.valmerix.adapter;

public final class CancelTaskRunnable implements Runnable {
    public final int kind;

    public CancelTaskRunnable(int i) {
        this.kind = i;
    }

    private final void reset() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QuizPagerAdapter.toast.cancel();
                return;
            default:
                return;
        }
    }
}
