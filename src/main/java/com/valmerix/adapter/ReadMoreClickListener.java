/*
 * Toggles a row's text between collapsed and expanded, for either a description holder or a class
 * answer holder; the constructor used decides which path runs. The expanded flag lives on the
 * holder, so the state carries from one click on a row to the next.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.view.View;


public final class ReadMoreClickListener implements View.OnClickListener {
    public final DescriptionAdapter.ExpandableDescriptionHolder holder;

    public ReadMoreClickListener(DescriptionAdapter.ExpandableDescriptionHolder holder) {
        this.holder = holder;
    }

    /**
     * Non-null only when the answer constructor was used, and in that case it takes priority in
     * onClick.
     */
    public ClassQuestionAnswerAdapter.AnswerViewHolder answerHolder;

    /** The question text of a class answer row. */
    public ReadMoreClickListener(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.holder = null;
        this.answerHolder = holder;
    }

    /**
     * Passes 100 lines when expanding and 8 when collapsing. tvSeeMore is hidden on expand, and
     * the collapse branch leaves its visibility as it is.
     */
    private static void toggle(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        holder.isExpanded = !holder.isExpanded;
        androidx.appcompat.widget.P.l(holder.binding.tvQuestion, "maxLines", new int[]{holder.isExpanded ? 100 : 8}, 100L);
        if (holder.isExpanded) {
            holder.binding.tvSeeMore.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        if (answerHolder != null) {
            toggle(answerHolder);
            return;
        }
        // toggles between the full text and an 8-line preview by animating maxLines
        if (!holder.isExpanded) {
            holder.isExpanded = true;
            androidx.appcompat.widget.P.l(holder.binding.expandableText, "maxLines", new int[]{100}, 100L);
            holder.binding.viewMoreButton.setVisibility(View.GONE);
        } else {
            holder.isExpanded = false;
            androidx.appcompat.widget.P.l(holder.binding.expandableText, "maxLines", new int[]{8}, 100L);
            holder.binding.viewMoreButton.setText(R.string.view_more_small);
        }
    }
}
