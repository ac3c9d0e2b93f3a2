/*
 * Runnable that performs one of three deferred actions, chosen by a_4, casting b and c to the
 * types each branch expects. Branch 0 stamps or clears tags on an array of views, using tag keys
 * read from a w. Branch 1 asks PaymentCardsActivity to fetch user info for a transaction's ids.
 * Any other a_4 gives the g wrapper a list and a Runnable, guarded by the crashshield helpers.
 */
package androidx.constraintlayout.motion.widget

import android.view.View
import com.valmerix.PaymentCardsActivity
import com.valmerix.datamodels.TransactionDetails

// a_4 selects which deferred action run() performs on b and c.
class u(
    @JvmField val a_4: Int,
    @JvmField val b: Any,
    @JvmField val c: Any
) : Runnable {
    override fun run() {
        when (a_4) {
            0 -> {
                val transition = b as w
                val setTagKey = transition.p
                val views = c as Array<View>
                // A key of -1 means no tag is set; otherwise every view gets the current
                // System.nanoTime() under key p.
                if (setTagKey != -1) {
                    for (view in views) view.setTag(transition.p, System.nanoTime())
                }
                val clearTagKey = transition.q
                // Runs after the stamping step, so a key equal to p would end up null.
                if (clearTagKey != -1) {
                    for (view in views) view.setTag(clearTagKey, null)
                }
            }
            1 -> {
                val activity = b as PaymentCardsActivity
                val details = c as TransactionDetails
                PaymentCardsActivity.fetchUserInfo(activity, details.transactionId, details.paymentId)
            }
            else -> {
                val wrapper = b as com.facebook.appevents.iap.g
                val runnable = c as Runnable
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.iap.g::class.java)) {
                    try {
                        // d receives a new ArrayList built from r, so changes d makes to its list
                        // do not reach wrapper.r.
                        wrapper.d(java.util.ArrayList(wrapper.r), runnable)
                    } catch (th: Throwable) {
                        // Any Throwable from d is handed to a.a along with the class instead of
                        // propagating out of run().
                        com.facebook.internal.instrument.crashshield.a.a(th, com.facebook.appevents.iap.g::class.java)
                    }
                }
            }
        }
    }
}
