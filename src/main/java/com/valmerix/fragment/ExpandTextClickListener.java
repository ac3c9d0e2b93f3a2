/*
 * Expands ProfileFragment's about text on tap by animating its maxLines to 100 over 250 ms, and
 * hides the see-more view when the animation starts.
 */
package com.valmerix.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ExpandTextClickListener implements View.OnClickListener
{
    public final ProfileFragment owner;

    public ExpandTextClickListener(final ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        // With one target value, ofInt animates from the current maxLines, read through the
        // TextView getter, up to 100, calling setMaxLines each frame.
        final ObjectAnimator setDuration = ObjectAnimator.ofInt(this.owner.aboutView, "maxLines", new int[] { 100 }).setDuration(250L);
        // The listener is added before start(), which calls onAnimationStart at once, hiding
        // "see more".
        setDuration.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(final Animator animator) {
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
            }

            @Override
            public void onAnimationRepeat(final Animator animator) {
            }

            @Override
            public void onAnimationStart(final Animator animator) {
                owner.seeMoreView.setVisibility(View.GONE);
            }
        });
        setDuration.start();
    }
}
