/*
 * Keeps horizontal drags inside a RecyclerView by recording where a touch went down and, on each
 * move that is more horizontal than vertical, asking the parent not to intercept. It never claims
 * the gesture itself, so the RecyclerView's own scrolling still runs.
 */
package com.valmerix.fragment

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class HorizontalSwipeInterceptor : RecyclerView.OnItemTouchListener {
    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }

            MotionEvent.ACTION_MOVE -> {
                // For example, a touch down at (10,10) that moves to (40,20) gives 30 > 10, so the
                // parent stops intercepting.
                if (abs(e.x - downX) > abs(e.y - downY)) {
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // No-op
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

}
