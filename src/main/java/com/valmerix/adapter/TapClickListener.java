/*
 * Turns a short press on an answer row into a click on its binding's click target, timing the
 * press through a field shared on the adapter.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TapClickListener implements View.OnTouchListener {
    public final ClassQuestionAnswerAdapter adapter;
    public final ClassQuestionAnswerAdapter.AnswerViewHolder holder;

    public TapClickListener(ClassQuestionAnswerAdapter adapter, ClassQuestionAnswerAdapter.AnswerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // a touch released within the tap timeout is forwarded as a click
        if (event.getAction() == 0) {
            this.adapter.stableId = System.currentTimeMillis();
        } else if (event.getAction() == 1 && System.currentTimeMillis() - this.adapter.stableId <= ViewConfiguration.getTapTimeout() + 50) {
            this.holder.binding.clickTarget.performClick();
        }
        return true;
    }
}
