/*
 * Reports the device's total memory in whole gigabytes through ActivityManager, and exposes the
 * JVM Runtime.
 */
package com.microsoft.clarity.util

import android.app.ActivityManager
import android.content.Context
import kotlin.math.max
import kotlin.math.roundToInt

internal object SystemInfo {
    fun getTotalMemoryGb(context: Context): Int {
        val memInfo = ActivityManager.MemoryInfo().also {
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
        }
        // Divides by 1e9 and then rounds, with 1 as the floor; 3.6e9 bytes gives 4 and 0.3e9 gives
        // 1.
        return max((memInfo.totalMem / 1e9).roundToInt(), 1)
    }

    val runtime: Runtime = Runtime.getRuntime()
}
