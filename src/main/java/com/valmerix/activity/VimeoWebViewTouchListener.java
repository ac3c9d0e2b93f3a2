package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The Vimeo player's web view: a move gesture is swallowed so the page cannot be scrolled away from
 * the player; taps still reach it.
 */
public final class VimeoWebViewTouchListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
