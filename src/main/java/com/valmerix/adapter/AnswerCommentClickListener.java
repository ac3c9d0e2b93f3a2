package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The answerer's picture opens the same profile as the answerer's name. */
public final class AnswerCommentClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;

    public AnswerCommentClickListener(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((QuestionAnswerAdapter.AnswerViewHolder) holder).userActionLayout.performClick();
    }
}
