/*
 * On dialog cancel, clicks the purchase layout's close button, but only when built with
 * clickOnCancel true.
 */
package com.valmerix.activity

import android.content.DialogInterface

class PlansPurchaseCancelListener(
    private val fragment: PlansPurchaseFragment,
    private val clickOnCancel: Boolean
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        if (clickOnCancel) {
            fragment.binding.purchaseLayout.closeButton.performClick()
        }
    }
}
