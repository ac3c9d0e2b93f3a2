/*
 * Fades the overlay layout of a TestResultActivity to fully transparent over 200 ms, then runs
 * FadeEndAction with that layout.
 */
package com.valmerix.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TestResultFadeRunnable implements Runnable {
    public final TestResultActivity activity;

    public TestResultFadeRunnable(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ConstraintLayout cl = activity.binding.overlayLayout;
        cl.animate().alpha(0.0f).setDuration(200L).withEndAction(new FadeEndAction(cl)).start();
    }
}
