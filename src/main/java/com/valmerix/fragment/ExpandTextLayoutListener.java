/*
 * Runs after a layout pass of ProfileFragment's about text to decide whether it needs a see-more
 * control. More than 3 lines shows that view and passes maxLines 3 with a 0 duration to P.l.
 */
package com.valmerix.fragment;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final ProfileFragment owner;

    public ExpandTextLayoutListener(final ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        final ProfileFragment owner = this.owner;
        // isActive works as a one-shot flag: the first run clears it.
        if (owner.isActive) {
            owner.isActive = false;
            if (owner.aboutView.getLineCount() > 3) {
                this.owner.seeMoreView.setVisibility(View.VISIBLE);
                androidx.appcompat.widget.P.l(this.owner.aboutView, "maxLines", new int[] { 3 }, 0L);
            }
            else {
                this.owner.seeMoreView.setVisibility(View.GONE);
            }
        }
        // The listener removes itself on every call, even when isActive was already false.
        this.owner.aboutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
