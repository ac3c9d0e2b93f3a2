package androidx.appcompat.widget

import android.view.View
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.RazorPayCompleteResolver2
import com.valmerix.activity.RazorPaySubscriptionResolver
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.contentLearn.DocViewerActivity

/** Follow-ups posted by the screens: a hidden shadow, a delayed payment check, a scroll, a restyled page. */
class a0(@JvmField val a: Any, @JvmField val b: Int) : Runnable {
    override fun run() {
        when (b) {
            4 -> (a as HeaderSingleViewActivity).binding.shadowView.visibility = View.GONE
            6 -> (a as RazorPaySubscriptionResolver).activity.let {
                it.verifyTransaction(it.transactionId, it.finalAmount)
            }
            7 -> (a as SubscriptionPaymentActivity_Depricated).let {
                it.scrollView.smoothScrollTo(0, it.binding.layoutInvite.rootLayout.top)
            }
            9 -> (a as RazorPayCompleteResolver2).activity.let {
                it.verifyTransaction(it.transactionId, it.final_amount)
            }
            else -> (a as DocViewerActivity).setupWebView2()
        }
    }
}
