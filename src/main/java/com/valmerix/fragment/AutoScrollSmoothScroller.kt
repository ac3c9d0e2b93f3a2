package com.valmerix.fragment

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/** Scrolls the learn tab's banner slides slowly to the slide in [a]. */
class AutoScrollSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    var a: Int
        get() = targetPosition
        set(value) {
            targetPosition = value
        }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 100f / displayMetrics.densityDpi
}
