/*
 * One-shot global layout listener that runs after the holder's text is laid out. When a measure is
 * pending and the text has more than 10 lines, it shows the show-more view and makes a call with
 * maxLines and 8; otherwise it hides that view. It removes itself after its first callback,
 * whether a measure was pending or not.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ExpandCollapseLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final QuestionAdapter.SimilarQuestionHolder holder;

    public ExpandCollapseLayoutListener(QuestionAdapter.SimilarQuestionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        if (holder.pendingMeasure) {
            // The flag is cleared before measuring, so this holder's request is handled once.
            holder.pendingMeasure = false;
            if (holder.textView.getLineCount() > 10) {
                holder.showMoreView.setVisibility(View.VISIBLE);
                androidx.appcompat.widget.P.l(holder.textView, "maxLines", new int[]{8}, 0L);
            } else {
                holder.showMoreView.setVisibility(View.GONE);
            }
        }
        holder.textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
