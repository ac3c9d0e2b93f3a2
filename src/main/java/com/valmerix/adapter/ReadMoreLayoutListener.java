/*
 * Runs after a row's text has been laid out, when its line count is known, to decide whether the
 * text needs a collapse control. It serves either a description holder or a class answer holder.
 * It removes itself from the view tree observer after its first call.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public final class ReadMoreLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DescriptionAdapter.ExpandableDescriptionHolder holder;

    public ReadMoreLayoutListener(DescriptionAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    /**
     * Non-null only when the answer constructor was used; then onGlobalLayout takes the answer
     * path and never touches holder.
     */
    public ClassQuestionAnswerAdapter.AnswerViewHolder answerHolder;

    /** The answer text of a class answer row. */
    public ReadMoreLayoutListener(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.holder = null;
        this.answerHolder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        if (answerHolder != null) {
            TextView answer = answerHolder.binding.tvAnswer;
            // isTopVisible is a once-only guard, cleared before the line check so a later layout
            // of the same holder does not repeat it. For example, 12 lines shows tvSeeMore2 and
            // passes 8, while 5 lines hides tvSeeMore2.
            if (answerHolder.isTopVisible) {
                answerHolder.isTopVisible = false;
                if (answer.getLineCount() > 8) {
                    answerHolder.binding.tvSeeMore2.setVisibility(View.VISIBLE);
                    androidx.appcompat.widget.P.l(answer, "maxLines", new int[]{8}, 0L);
                } else {
                    answerHolder.binding.tvSeeMore2.setVisibility(View.GONE);
                }
            }
            // Removing the listener after every call stops it from running again on later layout
            // passes.
            answer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        // on the first layout, text longer than 8 lines is cut to 8 and the view-more control is shown
        if (holder.isTopVisible) {
            holder.isTopVisible = false;
            if (holder.binding.descriptionText.getLineCount() > 8) {
                holder.binding.viewMoreContainer.setVisibility(View.VISIBLE);
                androidx.appcompat.widget.P.l(holder.binding.descriptionText, "maxLines", new int[]{8}, 0L);
            } else {
                holder.binding.viewMoreContainer.setVisibility(View.GONE);
            }
        }
        holder.binding.descriptionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
