/*
 * Shows the plans screen's animated view and replays an animator set, then posts itself again on
 * the same Handler, so once posted it runs every five seconds until its callbacks are removed from
 * that handler.
 */
package com.valmerix.activity;

import android.animation.AnimatorSet;
import android.os.Handler;

public final class AnimationLoopRunnable implements Runnable {
    public final PlansPurchaseFragment fragment;
    public final AnimatorSet animatorSet;
    public final Handler handler;

    public AnimationLoopRunnable(PlansPurchaseFragment plansPurchaseFragment, AnimatorSet animatorSet,
            Handler handler) {
        this.fragment = plansPurchaseFragment;
        this.animatorSet = animatorSet;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The view is made visible before the animation starts, so each run is seen even if the
        // view was hidden in between.
        this.fragment.getBinding().animatedView.setVisibility(0);
        this.animatorSet.start();
        // repeat every five seconds
        this.handler.postDelayed(this, 5000L);
    }
}
