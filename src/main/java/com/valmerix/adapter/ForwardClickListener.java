/*
 * Forwards a click from whatever view it is attached to onto the holder's binding clickTarget, so
 * that view reacts as if clickTarget itself were tapped.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {

    public final ClassQuestionAnswerAdapter.AnswerViewHolder holder;

    public ForwardClickListener(ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.binding.clickTarget.performClick();
    }
}
