package androidx.appcompat.app

import com.valmerix.activity.HeaderSingleViewActivity
import io.reactivex.rxjava3.functions.Consumer

/** Logs that loading the course's unattempted tests failed. */
class m(@JvmField val a: Any) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        (a as HeaderSingleViewActivity).analytics.logEvent("Er_atmptTest", null)
    }
}
