package androidx.appcompat.app

import com.valmerix.activity.SubscriptionTransactionResolver
import com.valmerix.datamodels.TransactionDetails

/** Some seconds after a successful purchase, the screen's purchase state is read again. */
class k(@JvmField val a: Int, @JvmField val b: Any, @JvmField val c: Any) : Runnable {
    override fun run() {
        val data = c as TransactionDetails
        (b as SubscriptionTransactionResolver).activity.refreshPurchaseState(data.isPartnerCourse, data.purchaseData)
    }
}
