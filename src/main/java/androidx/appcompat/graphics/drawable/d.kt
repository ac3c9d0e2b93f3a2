package androidx.appcompat.graphics.drawable

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.W
import androidx.compose.ui.Modifier
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * The app's zoom page transformer, a dialog confirmation that does nothing more, the mapping of
 * request errors, and small helpers.
 */
class d(@JvmField val a: Int) : ViewPager.PageTransformer, ViewPager2.PageTransformer,
    SimpleDialogHelper.OnConfirmListener, Function<Throwable, Observable<Nothing>> {

    override fun transformPage(page: View, position: Float) {
        val scale = Math.abs(Math.abs(position) - 1f) / 2f + 0.5f
        page.scaleX = scale
        page.scaleY = scale
    }

    override fun onConfirm() {
    }

    /** A timeout becomes an error with a readable message; other errors pass on unchanged. */
    override fun apply(throwable: Throwable): Observable<Nothing> =
        if (throwable is TimeoutException) Observable.error(Exception("API request timed out"))
        else Observable.error(throwable)

    companion object {
        /** The minutes left over once the whole units of the given size are taken from a duration. */
        @JvmStatic
        fun g(unit: TimeUnit, duration: Long, wholeUnit: TimeUnit, totalMinutes: Long): Long =
            totalMinutes - wholeUnit.toMinutes(wholeUnit.convert(duration, unit))

        /** Logs the event and starts a new bundle. */
        @JvmStatic
        fun h(analytics: FirebaseAnalytics, event: String, params: Bundle?): Bundle {
            analytics.logEvent(event, params)
            return Bundle()
        }

        /** The learn screen's binding of its unlimited-plan card. */
        @JvmStatic
        fun i(fragment: LearnFragmentNew) = fragment.learnViewModel.bindInfinityOption!!

        /** The colour as hex digits after the text so far. */
        @JvmStatic
        fun j(color: Int, sb: StringBuilder): String {
            sb.append(Integer.toHexString(color))
            return sb.toString()
        }

        @JvmStatic
        fun k(sb: StringBuilder, middle: Any?, suffix: String): String {
            sb.append(middle)
            sb.append(suffix)
            return sb.toString()
        }

        /** Adds the user's token under the token key, then the value under its key. */
        @JvmStatic
        fun n(userCache: UserCacheManager?, builder: CommonParams.Builder, tokenKey: String, key: String, value: String) {
            builder.add(userCache!!.getToken(), tokenKey)
            builder.add(value, key)
        }

        @JvmStatic
        fun o(sb: StringBuilder, text: Any?, textView: TextView) {
            sb.append(text)
            textView.text = sb.toString()
        }

        /** The modifier taking this weight of its row's width. */
        @JvmStatic
        fun p(modifier: Modifier, weight: Float): Modifier = with(W.b) { modifier.weight(weight) }
    }
}
