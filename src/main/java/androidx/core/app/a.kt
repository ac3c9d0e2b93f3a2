package androidx.core.app

import com.valmerix.activity.PaymentCompleteResolver
import com.valmerix.activity.RecommendedTestActivity

/** The delayed completion of a payment on older Android versions. */
class a(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            5 -> (a as PaymentCompleteResolver).paymentActivity.let {
                it.onPurchaseComplete(it.transactionId, it.selectedPlan.amount.toString(), false)
            }
            else -> (a as RecommendedTestActivity).let { it.verifyTransaction(it.transactionId, it.finalAmount) }
        }
    }
}
