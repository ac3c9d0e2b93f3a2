/*
 * Records where a touch went down. Once a move goes farther sideways than up or down, it asks the
 * RecyclerView's parent to stop intercepting the gesture.
 */
package com.valmerix.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lets a horizontal swipe inside the list keep its parent from intercepting the touch.
 */
class ScrollInterceptListener : RecyclerView.OnItemTouchListener {
    var downX = 0f
    var downY = 0f
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }

            MotionEvent.ACTION_MOVE -> {
                if (abs(e.x - downX) > abs(e.y - downY)) {
                    // A mostly vertical move leaves interception to the parent.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Returning false leaves event handling with the RecyclerView, so this listener's
        // onTouchEvent is not called.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

}
