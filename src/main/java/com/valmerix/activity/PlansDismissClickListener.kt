/*
 * Closes the plans fragment's dialogs: type 0 dismisses the bottom sheet only while the fragment
 * is added and its activity is neither finishing nor destroyed, and other types dismiss the alert
 * dialog.
 */
package com.valmerix.activity

import android.view.View

class PlansDismissClickListener(@JvmField val fragment: PlansPurchaseFragment, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val plansPurchaseFragment = fragment
                if (plansPurchaseFragment.isAdded && !plansPurchaseFragment.requireActivity().isFinishing && !plansPurchaseFragment.requireActivity().isDestroyed) plansPurchaseFragment.bottomSheetDialog?.dismiss()
            }

            else -> {
                fragment.alertDialog!!.dismiss()
            }
        }

    }
}
