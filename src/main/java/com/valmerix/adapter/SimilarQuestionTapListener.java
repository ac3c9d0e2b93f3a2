/*
 * Turns a quick touch on a similar-question row into a click on the holder's content view. The
 * press is timed with a timestamp kept on the QuestionAdapter host.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class SimilarQuestionTapListener implements View.OnTouchListener {
    public final QuestionAdapter.SimilarQuestionHolder holder;
    public final QuestionAdapter host;

    public SimilarQuestionTapListener(QuestionAdapter questionAdapter, QuestionAdapter.SimilarQuestionHolder similarQuestionHolder) {
        this.host = questionAdapter;
        this.holder = similarQuestionHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // a short press counts as a click on the item
        if (motionEvent.getAction() == 0) {
            // ACTION_DOWN (0) stores the press time on the host. The time is shared by every row
            // listener of that adapter.
            this.host.lastTapTime = System.currentTimeMillis();
            return true;
        } else if (motionEvent.getAction() == 1 && System.currentTimeMillis() - this.host.lastTapTime <= ViewConfiguration.getTapTimeout() + 50) {
            this.holder.contentView.performClick();
            return true;
        } else {
            // Every event is consumed, so the view's own onTouchEvent never sees these touches.
            return true;
        }
    }
}
