package com.valmerix.adapter;

import android.view.View;

/** Forwards a click on a class answer row's text to the row itself. */
public final class QuestionClickListener implements View.OnClickListener {
    public final ClassQuestionAnswerAdapter.AnswerViewHolder holder;

    public QuestionClickListener(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.binding.clickTarget.performClick();
    }
}
