/*
 * Filters Android log calls by comparing the ordinal of each call's level with minLevel, and
 * prefixes each message with a file and method name read from the current thread's stack trace.
 * Each public log method builds the formatted text only after isEnabled passes.
 */
package com.microsoft.clarity.util

import android.util.Log
import com.microsoft.clarity.models.LogLevel

/**
 * Internal logger for Clarity SDK with configurable log levels.
 */
internal object ClarityLogger {

    var minLevel: LogLevel = LogLevel.None

    fun isEnabled(level: LogLevel): Boolean =
        level.ordinal >= minLevel.ordinal

    fun formatMessage(message: String?): String {
        return try {
            val stackTrace = Thread.currentThread().stackTrace
            // This is a fixed frame depth, so calling formatMessage through a different number of
            // frames changes which caller gets reported.
            val index = 5
            if (stackTrace.size > index) {
                val element = stackTrace[index]
                // A null fileName makes !! throw, which the catch turns into the bare message. For
                // example, ClarityLogger.kt becomes ClarityLogger.
                val fileName = element.fileName!!.replace(".kt", "").replace(".java", "")
                val method = element.methodName
                "[$fileName::$method] $message"
            } else {
                // A null message prints as the text "null".
                message.toString()
            }
        } catch (e: Exception) {
            message.toString()
        }
    }

    fun debug(message: String?) {
        if (isEnabled(LogLevel.Debug)) Log.d("Clarity", formatMessage(message))
    }

    fun info(message: String?) {
        if (isEnabled(LogLevel.Info)) Log.i("Clarity", formatMessage(message))
    }

    fun warning(message: String?) {
        if (isEnabled(LogLevel.Warning)) Log.w("Clarity", formatMessage(message))
    }

    fun error(message: String?) {
        if (isEnabled(LogLevel.Error)) Log.e("Clarity", formatMessage(message))
    }
}
