/*
 * Watches the transaction-status lookup that PlansPurchaseFragment runs after a payment and
 * decides whether to poll again, give up or pass the result on. The fragment's lastResultStatus
 * serves as a shared retry counter. Pending or failed results schedule a PaymentRetryTask after 6
 * seconds while the counter is below 4. Errors trigger an immediate re-verification while it is
 * below 1. Each item must be a TransactionDetails, or the cast throws.
 */
package com.valmerix.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.valmerix.datamodels.TransactionDetails
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class PaymentStatusObserver(val fragment: PlansPurchaseFragment, val orderId: String, val orderFinalAmount: String, val isPaymentDoneAtApp: String, val flag: Boolean) : Observer<Any> {
    override fun onComplete() {
        Log.e(fragment.logTag, "getTransactionDetailsAfterPayment complete")
    }

    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Any) {
        val v: TransactionDetails = t as TransactionDetails
        Log.e(
            fragment.logTag,
            "getTxnDetailsAfterPmntt success-message" + v.message
        )
        Log.e(
            fragment.logTag,
            "getTxnDetailsAfterPmntt success" + v.result
        )
        // The match ignores case, so "PENDING" or "Fail" also count. Any other message goes
        // straight to handlePaymentStatus.
        if (v.message.equals("pending", true) || v.message
                .equals("fail", true)
        ) {
            fragment.onPaymentPending()


            if (fragment.lastResultStatus < 4) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(PaymentRetryTask(
                    fragment,
                    orderId,
                    orderFinalAmount,
                    isPaymentDoneAtApp,
                    flag
                ), 6000)


            } else {
                // At the limit, the counter is set back to 1, the overlay is removed and the
                // pending or failed result goes to handlePaymentStatus.
                fragment.lastResultStatus = 1
                fragment.binding.loadingAnimation.cancelAnimation()
                fragment.binding.loadingOverlay.visibility = View.GONE

                fragment.handlePaymentStatus(flag,v)

            }

        } else {
            fragment.handlePaymentStatus(flag,v)
        }
    }

    override fun onError(e: Throwable) {
       val i= fragment.lastResultStatus
        val isFinal = flag
       // With lastResultStatus at 0, it becomes 1 and the status is verified again. A second error
       // at 1 removes the overlay and calls onPaymentFailed.
       if(i<1) {
           fragment.lastResultStatus = i + 1
            fragment.verifyTransactionStatus(
                orderId,
                orderFinalAmount,
                isPaymentDoneAtApp,
                isFinal
            )


       }else{

           fragment.binding.loadingAnimation.cancelAnimation()
           fragment.binding.loadingOverlay.visibility = View.GONE
           fragment.onPaymentFailed(isFinal)

       }
        try {
            Log.e(fragment.logTag, "getTransactionDetailsAfterPayment error" + e.message
                .equals("timeout", true))
            // This runs after either branch, so a timeout still calls onPaymentPending after
            // onPaymentFailed. A null message compares unequal.
            if (e.message
                    .equals("timeout", true))
            {

                fragment.onPaymentPending()
            }
        } catch (ss: java.lang.Exception) {
            ss.printStackTrace()
        }
        Log.e(
            fragment.logTag,
            "getTransactionDetailsAfterPayment error" + e.message
        )
    }

}
