package androidx.appcompat.app

import com.valmerix.activity.HeaderSingleViewActivity
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs that loading the course's unattempted tests failed; as an asset pack supplier it supplies
 * what its source supplies.
 */
class m(@JvmField val a: Any) : Consumer<Throwable>, com.google.android.play.core.assetpacks.internal.i {
    override fun accept(error: Throwable) {
        (a as HeaderSingleViewActivity).analytics.logEvent("Er_atmptTest", null)
    }

    override fun b(): Any = (a as com.google.android.play.core.assetpacks.internal.i).b()
}
