/*
 * Forwards a click to the holder's clickTarget view. A tap on the view this listener is set on
 * then runs whatever click handling clickTarget has.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ProxyClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;

    public ProxyClickListener(AnswerAdapter.AnswerViewHolder answerViewHolder) {
        this.holder = answerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.binding.clickTarget.performClick();
    }
}
