/*
 * Keeps a RecyclerView's parent from taking over mostly horizontal swipes, while the listener
 * itself never intercepts or consumes any touch.
 */
package com.valmerix.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class SwipeInterceptListener : RecyclerView.OnItemTouchListener {

    var lastX = 0f
    var lastY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            MotionEvent.ACTION_MOVE -> {
                // The movement is measured from the ACTION_DOWN point, not from the previous move.
                // Once the swipe is wider than it is tall, the parent is asked to stop
                // intercepting the gesture.
                if (abs(e.x - lastX) > abs(e.y - lastY)) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning false leaves every event to the RecyclerView's normal handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
