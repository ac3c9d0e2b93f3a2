/*
 * A Runnable that, when run, increments the fragment's lastResultStatus and asks it again to
 * verify this order's transaction status with the stored arguments.
 */
package com.valmerix.activity

class PaymentRetryTask(
    val fragment: PlansPurchaseFragment,
    val orderId: String,
    val orderFinalAmount: String,
    val isPaymentDoneAtApp: String,
    val flag: Boolean
) : Runnable {
    override fun run() {
        val fragment = this.fragment
        fragment.lastResultStatus++
        fragment.verifyTransactionStatus(
            orderId, orderFinalAmount, isPaymentDoneAtApp, flag
        )
    }
}
