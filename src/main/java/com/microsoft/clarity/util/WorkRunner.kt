/*
 * Wraps work in systrace sections and reports how long it took, and runs logic so that exceptions
 * go to an optional handler instead of propagating. runOnUiThread passes a UiWorkLambda through
 * traceTimed, and runSafely hands off to runSafelyWithHandler with onFinally defaulting to null.
 */
package com.microsoft.clarity.util

import android.annotation.SuppressLint
import android.os.Trace
import android.util.Log
import com.microsoft.clarity.models.LogLevel
import com.microsoft.clarity.performance.PerformanceListener
import com.microsoft.clarity.performance.UiWorkLambda
import com.microsoft.clarity.telemetry.Telemetry
import com.microsoft.clarity.work.WorkOptions

@SuppressLint("NewApi")
internal object WorkRunner {
    fun <T> traceTimed(
        label: String,
        listener: PerformanceListener?,
        block: () -> T
    ) = try {
        // Because endSection sits in the finally, every section is closed even when block throws.
        Trace.beginSection(label)
        val start = System.currentTimeMillis()
        block().also {
            val elapsed = System.currentTimeMillis() - start
            // The elapsed time is reported only when block returns; a throwing block skips the
            // listener.
            listener?.onTraceEnd(label, elapsed)
        }
    } finally {
        Trace.endSection()
    }

    fun runSafely(
        logic: () -> Unit,
        onError: ((Exception) -> Unit)?,
        onFinally: (() -> Unit)? = null
    ) = runSafelyWithHandler(logic, onError, onFinally)

    fun runOnUiThread(
        logic: () -> Any,
        onError: ((Exception) -> Unit)? = null,
        options: WorkOptions? = null
    ) = traceTimed(
        "Clarity_UIThreadWork",
        try {
            // Reading the listener may throw, and tracing then goes ahead with no listener.
            Telemetry.performanceListener
        } catch (_: Exception) {
            null
        },
        UiWorkLambda(logic, onError, options, 1)
    )

    fun runSafelyWithHandler(
        logic: () -> Unit,
        onError: ((Exception) -> Unit)?,
        onFinally: (() -> Unit)?
    ) = try {
        logic()
        true
    } catch (e: Exception) {
        try {
            onError?.invoke(e)
        } catch (e: Exception) {
            // An exception thrown by onError itself is logged instead of rethrown, and the result
            // stays false.
            if (ClarityLogger.isEnabled(LogLevel.Error)) {
                Log.e("Clarity", ClarityLogger.formatMessage(e.message), e)
            }
        }
        false
    } finally {
        // onFinally runs after both success and failure, but any exception it throws still
        // propagates.
        onFinally?.invoke()
    }
}
