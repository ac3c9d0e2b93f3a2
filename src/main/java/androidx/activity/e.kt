package androidx.activity

import com.valmerix.activity.PaymentCompleteResolver2
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.getSubscriptionViewModel

/** The delayed check of a finished payment, for the screen that took it. */
class e(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            2 -> {
                val fragment = a as PlansPurchaseFragment
                fragment.verifyTransactionStatus(
                    fragment.getSubscriptionViewModel().txnId, fragment.finalAmount.toString(), "true", false
                )
            }
            else -> {
                val activity = (a as PaymentCompleteResolver2).activity
                activity.verifyTransaction(activity.transactionId, activity.finalAmount)
            }
        }
    }
}
