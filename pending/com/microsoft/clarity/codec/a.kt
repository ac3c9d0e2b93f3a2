/*
 * Gathers three unrelated callbacks and some static helpers. As a page transformer it zeroes each
 * page's vertical translation, onConfirm reads a static request code, and onFailure forwards the
 * failure message with fixed text appended to b.a. The companion builds parameter builders and
 * strings and keeps no state of its own.
 */
package com.microsoft.clarity.codec

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.valmerix.activity.ScheduleCallBackActivity
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.google.android.gms.tasks.OnFailureListener

class a : ViewPager2.i, SimpleDialogHelper.OnConfirmListener, OnFailureListener {

    override fun a(page: View, position: Float) {
        page.translationY = 0f
    }

    override fun onConfirm() {
        val requestCode = ScheduleCallBackActivity.requestCode
    }

    override fun onFailure(exception: Exception) {
        val flag = com.payu.otpparser.b.a
        // A null message becomes the text "null" before the suffix, under Kotlin's nullable string
        // concatenation.
        com.payu.otpparser.b.a(exception.message + "Consent SmsRetriever failure")
    }

    companion object {
        @JvmStatic
        fun c(first: String?, second: String?): CommonParams.Builder {
            val builder = CommonParams.Builder()
            // The order is swapped: second is passed to add first, then first.
            builder.add(second, first)
            return builder
        }

        @JvmStatic
        fun d(urlRef: String, fragment: Fragment, postFix: String) = urlRef + fragment + postFix

        @JvmStatic
        fun e(builder: StringBuilder, value: Float, suffix: Char): String {
            // Returns the builder's whole content, so any text already in it comes first, e.g. an
            // empty builder with 1.5 and 'f' gives "1.5f".
            return builder.apply {
                append(value)
                append(suffix)
            }.toString()
        }

        @JvmStatic
        fun f(manager: UserCacheManager, builder: CommonParams.Builder, paramKey: String) {
            builder.add(manager.getUserToken(), paramKey)
        }

        @JvmStatic
        fun g(value: Any?) {
            // Always throws NullPointerException, whatever the argument.
            throw NullPointerException()
        }

        @JvmStatic
        fun h(a: String, b: String, c: String, textView: TextView) {
            textView.text = a + b + c
        }
    }
}
