package androidx.work.impl.constraints.trackers

import com.valmerix.activity.PaymentDetailsResolver
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.datamodels.TransactionDetails

/** Some seconds after a purchase, the user's data is read again. */
class f(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        val details = c as TransactionDetails
        RecommendedTestActivity.fetchUserInfo(
            (b as PaymentDetailsResolver).activity, details.isContentPurchase, details.isPartnerCourse
        )
    }
}
