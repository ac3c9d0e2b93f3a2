/*
 * Turns a click on the attached view into a click on the holder's expandButton, so that button's
 * own listener does the work.
 */
package com.valmerix.adapter;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final QuestionAdapter.SimilarQuestionHolder holder;

    public HolderClickListener(QuestionAdapter.SimilarQuestionHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        holder.expandButton.performClick();
    }
}
