/*
 * Turns a quick press and release on a question row into an item click, reported through the
 * owning adapter's callback with the holder's current adapter position. The press time is stored
 * on the adapter, so every row's listener shares one timestamp.
 */
package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TapTouchListener implements View.OnTouchListener {
    public final DiscussQuestionAdapter owner;

    public final DiscussQuestionAdapter.QuestionViewHolder item;
    
     public TapTouchListener(DiscussQuestionAdapter owner, DiscussQuestionAdapter.QuestionViewHolder item) {
        this.owner = owner;
         this.item = item;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // a press released within the tap timeout (plus a small margin) counts as a click
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.touchDownTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - owner.touchDownTime <= ViewConfiguration.getTapTimeout() + 50) {
            // If the tap timeout is 100 ms, a release up to 150 ms after the press reaches the
            // callback; the position is read at release and is -1 if the holder is no longer
            // bound.
            owner.callback.onItemClick(item.getBindingAdapterPosition(), v);
        }
         // Returning true consumes every event, so the view's own click handling never runs and
         // this listener is the row's only tap path.
         return true;
   }
}
