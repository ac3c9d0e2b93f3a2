package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** A tap on a saved doubt's web view counts as a click on the row. */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final SaveDoubtListAdapter adapter;
    public final SaveDoubtListAdapter.DoubtViewHolder holder;
    public long touchDownTime;

    public WebViewTouchListener(SaveDoubtListAdapter adapter, SaveDoubtListAdapter.DoubtViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - touchDownTime <= ViewConfiguration.getTapTimeout() + 50) {
            new ConnectionAwareClickListener(adapter, holder).onClick(v);
        }
        return false;
    }
}
