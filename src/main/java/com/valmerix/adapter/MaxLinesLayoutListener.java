/*
 * Runs after the answer text lays out. If the holder was just bound and the text runs past ten
 * lines, it shows the read-more button and collapses the text to eight lines; otherwise it hides
 * the button.
 */
package com.valmerix.adapter;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

public final class MaxLinesLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnswerListAdapter.AnswerViewHolder holder;

    public MaxLinesLayoutListener(AnswerListAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        if (holder.isBound) {
            holder.isBound = false;
            final int MAX_LINES_WHEN_COLLAPSED = 8;
            final int LINES_LIMIT = MAX_LINES_WHEN_COLLAPSED + 2;
            // Text of 11 lines collapses to 8 with the button shown, while 9 or 10 lines stay
            // whole and the button is hidden.
            if (holder.binding.answerText.getLineCount() > LINES_LIMIT) {
                holder.binding.readMoreButton.setVisibility(View.VISIBLE);
                ObjectAnimator maxLinesAnim = ObjectAnimator.ofInt(holder.binding.answerText, "maxLines", MAX_LINES_WHEN_COLLAPSED);
                // A zero duration makes the maxLines change take effect at once.
                maxLinesAnim.setDuration(0);
                maxLinesAnim.start();
            } else {
                holder.binding.readMoreButton.setVisibility(View.GONE);
            }
        }
        // The listener removes itself on every call, bound or not, so later layouts do not recheck
        // the text.
        holder.binding.answerText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
