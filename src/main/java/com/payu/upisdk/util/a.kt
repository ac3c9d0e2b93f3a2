package com.payu.upisdk.util

import android.text.format.DateUtils
import android.util.Log
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.flow.Flow

/** PayU UPI's logger (kept as the library has it), and small helpers of the app. */
object a {
    /** The measured size of the laid-out element. */
    @JvmStatic
    fun B(coordinates: LayoutCoordinates): Size = coordinates.size.toSize()

    /** Logs PayU's messages when its verbose logging is on. */
    @JvmStatic
    @Synchronized
    fun a(message: String) {
        if (Log.isLoggable("PAYU", Log.VERBOSE)) {
            Log.v("PAYU", message)
        }
    }

    /** The value, which must not be negative. */
    @JvmStatic
    fun l(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** Hands every value of the flow to the action. */
    @JvmStatic
    suspend fun <T> m(flow: Flow<T>, action: suspend (T) -> Unit) {
        flow.collect { action(it) }
    }

    @JvmStatic
    fun o(first: Float, second: Float): Int = first.compareTo(second)

    /** The remaining time as [H:]MM:SS, or always with hours. */
    @JvmStatic
    fun y(millis: Long, withHours: Boolean): String {
        val seconds = millis / 1000
        return if (withHours) {
            String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            DateUtils.formatElapsedTime(seconds)
        }
    }
}
