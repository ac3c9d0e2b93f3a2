/*
 * Deferred UI cleanup for the plans fragment. Kind 0 hides the coupon message and empties the
 * stored coupon text; any other kind dismisses the fragment's alert dialog.
 */
package com.valmerix.activity

import android.app.Dialog

class CouponMessageClearRunnable(
    val fragment: PlansPurchaseFragment,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val purchaseFragment = fragment
                purchaseFragment.binding.tvCouponMessage.setVisibility(8)
                purchaseFragment.couponText = ""
            }
            else -> {
                val purchaseFragment = fragment
                // Acts only while the fragment is attached and the dialog is showing. The field is
                // nulled afterwards, so a later run finds nothing to dismiss.
                if (purchaseFragment.isAdded) {
                    val dialog: Dialog? = purchaseFragment.alertDialog
                    if (dialog != null && dialog.isShowing) {
                        val shownDialog = purchaseFragment.alertDialog
                        shownDialog?.dismiss()
                        purchaseFragment.alertDialog = null
                    }
                }
            }
        }
    }
}
