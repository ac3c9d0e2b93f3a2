/*
 * Toggles an answer's text between an 8-line and a 100-line limit when tapped. It acts on
 * whichever of two holder kinds the constructor received.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.view.View;


public final class ViewMoreClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;

    public ViewMoreClickListener(AnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    public ClassQuestionAnswerAdapter.AnswerViewHolder answerHolder;

    /** The answer text of a class answer row. */
    public ViewMoreClickListener(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.holder = null;
        this.answerHolder = holder;
    }

    @Override
    public final void onClick(View v) {
        // A class answer holder takes precedence. isCollapsed true gives 100 lines and hides
        // tvSeeMore2; false gives 8 lines.
        if (answerHolder != null) {
            answerHolder.isCollapsed = !answerHolder.isCollapsed;
            androidx.appcompat.widget.P.l(answerHolder.binding.tvAnswer, "maxLines", new int[]{answerHolder.isCollapsed ? 100 : 8}, 100L);
            if (answerHolder.isCollapsed) {
                answerHolder.binding.tvSeeMore2.setVisibility(View.GONE);
            }
            return;
        }
        AnswerAdapter.AnswerViewHolder holder = this.holder;
        // Here isCollapsed true means the 100-line state, which hides tvViewMore. The 8-line state
        // only resets its text.
        if (!holder.isCollapsed) {
            holder.isCollapsed = true;
            androidx.appcompat.widget.P.l(holder.binding.tvAnswer, "maxLines", new int[]{100}, 100L);
            holder.binding.tvViewMore.setVisibility(View.GONE);
        } else {
            holder.isCollapsed = false;
            androidx.appcompat.widget.P.l(holder.binding.tvAnswer, "maxLines", new int[]{8}, 100L);
            holder.binding.tvViewMore.setText(R.string.view_more_small);
        }
    }
}
