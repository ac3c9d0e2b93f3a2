/*
 * Holds small static helpers, each exposed to Java through @JvmStatic, and a function object that
 * implements both the arch-core and RxJava Function interfaces. The helpers share no state; they
 * run a given Modifier callback, build strings, set a RecyclerView layout, save text to
 * preferences or a Bundle, and format text into a TextView. The a_4 mode, set at construction,
 * decides what apply does with its input.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView
import androidx.arch.core.util.Function
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.s
import com.valmerix.contentLearn.DocViewerActivity
import java.util.concurrent.TimeoutException

class a(@JvmField val a_4: Int) : Function<Any, Any>,
    io.reactivex.rxjava3.functions.Function<Any, Any> {

    companion object {
        @JvmStatic
        fun a(b1: Modifier.Element, predicate: (Modifier.Element) -> Boolean): Boolean {
            return predicate(b1)
        }

        @JvmStatic
        fun b(b1: Modifier.Element, o1: Any?, operation: (Any?, Modifier.Element) -> Any?): Any? {
            // The arguments reach operation in reverse order, with the accumulator o1 first and
            // the element b1 second.
            return operation(o1, b1)
        }

        @JvmStatic
        fun c(i: Int, list: List<*>, i1: Int): Int {
            // For a list whose hash is 10, with i = 2 and i1 = 3, the result is (10 + 2) * 3 = 36,
            // and overflow wraps as in any Int arithmetic.
            return (list.hashCode() + i) * i1
        }

        @JvmStatic
        fun d(docViewerActivity: DocViewerActivity): Any? {
            return docViewerActivity.mContVModel.contentDetails.value
        }

        @JvmStatic
        fun e(
            stringBuilder: StringBuilder,
            padded: Boolean,
            c: Char
        ): String {
            stringBuilder.append(padded)
            stringBuilder.append(c)
            return stringBuilder.toString()
        }

        @JvmStatic
        fun f(str: String?): StringBuilder {
            return StringBuilder().append(str)
        }

        @JvmStatic
        fun g(i: Int, i2: Int, cls: Class<*>?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun h(int: Int, recyclerView: RecyclerView) {
            // The int is passed straight through as the orientation, and reverse layout is always
            // off.
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, int, false)
        }

        @JvmStatic
        fun i(
            sharedPreferences: SharedPreferences,
            key: String?,
            value: String?
        ) {
            sharedPreferences.edit().putString(key, value).apply()
        }

        @JvmStatic
        fun j(textView: TextView, bundle: Bundle, key: String?) {
            bundle.putString(key, textView.text.toString())
        }

        @JvmStatic
        fun k(
            objArr: Array<Any?>,
            i: Int,
            str: String,
            textView: TextView
        ) {
            // Only the first i arguments are used; if i is larger than the array, copyOf pads the
            // copy with nulls, which format prints as "null".
            textView.text = String.format(str, *objArr.copyOf(i))
        }
    }

    // Mode 6 converts each list entry; every other mode maps a Throwable to an error source.
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any {
        return when (a_4) {
            // Each entry becomes its a() result, in order.
            6 -> (input as List<s.c>).map { it.a() }
            else -> {
                val throwable = input as Throwable
                // A TimeoutException is replaced by a fixed message passed to k, while any other
                // Throwable is handed on unchanged inside Observable.error.
                if (throwable is TimeoutException) android.support.v4.media.a.k("API request timed out")
                else io.reactivex.rxjava3.core.Observable.error<Any>(throwable)
            }
        }
    }
}
