package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/** After the first layout, cuts a question longer than 8 lines to 8 and shows "see more". */
public final class QuestionLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ClassQuestionAnswerAdapter.AnswerViewHolder holder;

    public QuestionLayoutListener(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        TextView question = holder.binding.tvQuestion;
        if (holder.isBound) {
            holder.isBound = false;
            if (question.getLineCount() > 8) {
                holder.binding.tvSeeMore.setVisibility(View.VISIBLE);
                androidx.appcompat.widget.P.l(question, "maxLines", new int[]{8}, 0L);
            } else {
                holder.binding.tvSeeMore.setVisibility(View.GONE);
            }
        }
        question.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
