package androidx.core.content.res

import com.valmerix.home.HomeActivity
import com.valmerix.activity.TransactionDetailsResolver
import com.valmerix.datamodels.TransactionDetails

/** Background work: the user's data read again after a purchase. */
class h(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        val details = c as TransactionDetails
        HomeActivity.fetchUserInfo(
            (b as TransactionDetailsResolver).activity, details.shouldForceSync(), details.shouldSkipIfSet()
        )
    }
}
