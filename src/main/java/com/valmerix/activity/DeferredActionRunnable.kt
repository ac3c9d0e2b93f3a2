/*
 * A single Runnable type whose kind picks one small deferred step: scrolling the plans screen,
 * hiding a coupon status, re-enabling list selection, scrolling a document view, showing a
 * slow-loading notice, or forwarding a progress report. The secondary constructor is the only
 * place progress and total are set, and only kind 5 reads them.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.adapterk.SelectableListAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.CustomProgressDialog
import com.valmerix.ui.activities.EditProfileActivityKot
import com.facebook.GraphRequest
import com.payu.custombrowser.Bank

// Runs one of several deferred actions selected by kind.
class DeferredActionRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {

    /**
     * A progress report for a Graph request; this always builds kind 5.
     */
    constructor(callback: GraphRequest.OnProgressCallback, progress: Long, total: Long) : this(callback, 5) {
        // These assignments stick because the secondary constructor body runs after the property
        // initializers that set both fields to 0L.
        this.progress = progress
        this.total = total
    }

    override fun run() {
        when (kind) {
            0 -> {
                val purchaseFragment = target as PlansPurchaseFragment
                // Scrolls to 40 px below the plans layout's top edge; a top of 600 gives y = 640.
                purchaseFragment.binding.scrollView.smoothScrollTo(0, purchaseFragment.binding.plansLayout.top + 40)
            }
            1 -> {
                val subscriptionPaymentActivityDepricated = target as SubscriptionPaymentActivity_Depricated
                subscriptionPaymentActivityDepricated.binding.tvCouponStatus.setVisibility(8)
                subscriptionPaymentActivityDepricated.cachedHittingDate = ""
            }
            2 -> {
                (target as SelectableListAdapter).isSelectionEnabled = true
            }
            3 -> {
                val docViewerActivity = target as DocViewerActivity
                val realPdfViewerBinding = docViewerActivity.binding
                val webView: View?
                if (realPdfViewerBinding != null) {
                    webView = realPdfViewerBinding.docWebView
                } else {
                    webView = null
                }
                // The scroll target is firstVisiblePage plus 3000 px, so 200 gives 3200. The
                // binding must be non-null when this runs.
                webView!!.scrollTo(0, docViewerActivity.firstVisiblePage + 3000)
            }
            4 -> {
                val activity2 = target as EditProfileActivityKot
                CustomProgressDialog.showLoading(activity2, "Sorry, this is taking longer than usual. We'll keep trying to fetch your data.")
            }
            5 ->
                (target as GraphRequest.OnProgressCallback).onProgress(progress, total)
            6 ->
                (target as com.facebook.internal.p.a).a()
            else -> {
                // The browser's own deferred step is private to the PayU library; nothing to run.
                target as Bank
            }
        }
    }

    private var progress = 0L
    private var total = 0L
}
