/*
 * Turns touches on an answer row's web view into clicks. A down event stamps the time in the
 * adapter's lastUpdate field, which every listener on that adapter shares. An up event that
 * follows soon enough fires a click on the holder's click target.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class AnswerWebViewTapListener implements View.OnTouchListener {
    public final AnswerAdapter.AnswerViewHolder holder;
    public final AnswerAdapter tracker;

    public AnswerWebViewTapListener(AnswerAdapter answerAdapter, AnswerAdapter.AnswerViewHolder answerViewHolder) {
        this.tracker = answerAdapter;
        this.holder = answerViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AnswerAdapter answerAdapter = this.tracker;
        if (motionEvent.getAction() == 0) {
            answerAdapter.lastUpdate = System.currentTimeMillis();
        } else if (motionEvent.getAction() == 1) {
            // A short press counts as a tap and is forwarded as a click
            if (System.currentTimeMillis() - answerAdapter.lastUpdate <= ViewConfiguration.getTapTimeout() + 50) {
                this.holder.binding.clickTarget.performClick();
            }
        }
        // Returning true consumes every event, so the web view's own touch handling never runs.
        return true;
    }
}
