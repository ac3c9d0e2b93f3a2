/*
 * Groups an error mapper, two listeners and helper functions. apply maps a TimeoutException to
 * android.support.v4.media.a.k with a fixed message and hands any other error to n.error.
 * onComplete only logs the task's string form under a fixed tag. The companion holds
 * hash-combining steps, integer scaling, Intent, Bundle and parameter builders, and a regex
 * matcher, none of which keeps state.
 */
package com.microsoft.clarity.codec

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.compose.ui.graphics.B
import androidx.compose.ui.graphics.F
import androidx.compose.ui.graphics.W
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.retrofit2.CommonParams
import com.valmerix.ui.activities.EditProfileActivityKot
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeoutException
import java.util.regex.Matcher
import java.util.regex.Pattern

class f : Function<Throwable, Any>, SimpleDialogHelper.OnConfirmListener, OnCompleteListener<Any> {

    override fun apply(error: Throwable): Any {
        return if (error is TimeoutException) {
            // TimeoutException and its subclasses take this branch; the fixed message is passed
            // instead of the original exception.
            android.support.v4.media.a.k("API request timed out")
        } else {
            io.reactivex.rxjava3.core.n.error<Any>(error)
        }
    }

    override fun onConfirm() {
        val requestCode = EditProfileActivityKot.requestCode
    }

    override fun onComplete(task1: Task<Any>) {
        Log.d("Play Store Rating", task1.toString())
    }

    companion object {
        @JvmStatic
        fun a(builder: B, paint: W) {
            builder.n(paint, 1)
        }

        @JvmStatic
        fun c(value: Float, result: Int, prime: Int): Int {
            // One hash step: it adds the float's raw bits and then multiplies, with Int overflow
            // wrapping silently.
            return (result + java.lang.Float.floatToIntBits(value)) * prime
        }

        @JvmStatic
        fun d(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
            // Multiplies before an integer division that truncates toward zero, e.g. d(7, 3, 2, 1)
            // is 21 / 2 + 1 = 11.
            return (value * multiplier / divisor) + offset
        }

        @JvmStatic
        fun e(result: Int, prime: Int, value: String): Int {
            // Same step for a string, e.g. result 1, prime 31 and "a" (hash 97) give (1 + 97) * 31
            // = 3038.
            return (result + value.hashCode()) * prime
        }

        @JvmStatic
        fun f(action: String, type: String, key: String, value: String): Intent {
            return Intent(action).apply {
                setType(type)
                putExtra(key, value)
            }
        }

        @JvmStatic
        fun g(prefs: SharedPreferences.Editor, key: String, value: String, fragment: PlansPurchaseFragment): SharedPreferences.Editor {
            // apply() updates memory at once and writes to disk asynchronously; the editor
            // returned is a fresh one on the fragment's default preferences, not the one passed
            // in.
            prefs.putString(key, value).apply()
            return fragment.getSubscriptionViewModel().getDefaultPreferences().edit()
        }

        @JvmStatic
        fun h(key1: String, key2: String, value1: Boolean, value2: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(key1, value1)
                putBoolean(key2, value2)
            }
        }

        @JvmStatic
        fun i(index: Int, builder: CommonParams.Builder, value: String, params: CommonParams.Builder): CommonParams {
            // The value goes into builder, but the result is built from params, which may be a
            // different builder.
            builder.add(index, value)
            return CommonParams(params)
        }

        // checkedValue, checkedExpression and patternExpression only serve the callers' null checks
        @JvmStatic
        fun j(checkedValue: String, checkedExpression: String, regex: String, patternExpression: String, input: String): Matcher {
            val pattern = Pattern.compile(regex)
            // Compiles regex on every call and returns a matcher over input that has not yet been
            // run.
            return pattern.matcher(input)
        }

        @JvmStatic
        fun k(color: Long, suffix: String, builder: StringBuilder) {
            builder.append(F.i(color))
            builder.append(suffix)
        }

        @JvmStatic
        fun l(value: Any?, first: Int, second: Int, third: Int) {
            // Always throws NullPointerException; the arguments are not read.
            throw NullPointerException()
        }
    }
}
