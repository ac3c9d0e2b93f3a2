package androidx.compose.material.ripple

import com.valmerix.activity.RazorpayCompleteResolver

/** The delayed check of a finished payment on older Android versions. */
class m(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        val activity = (a as RazorpayCompleteResolver).activity
        activity.fetchTransactionDetails(activity.transactionId, activity.finalAmount.toString(), false)
    }
}
