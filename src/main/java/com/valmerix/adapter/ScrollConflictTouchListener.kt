/*
 * Keeps a mostly horizontal drag on the RecyclerView instead of its parent by remembering where
 * the touch went down and comparing distances from that point on each move.
 */
package com.valmerix.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ScrollConflictTouchListener : RecyclerView.OnItemTouchListener {

    var lastX = 0f

    var lastY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Keep the parent from taking over a mostly horizontal drag
                if (Math.abs(e.x - lastX) > Math.abs(e.y - lastY)) {
                    // Example: dx 30 and dy 10 blocks the parent, but equal distances do not.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning false leaves every event to the RecyclerView's own handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
