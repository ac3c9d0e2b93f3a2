/*
 * Posts a PriceUpdateTask to the fragment's activity UI thread, skipped once the fragment is
 * detached.
 */
package com.valmerix.activity

class PriceUpdateRunnable(val fragment: PlansPurchaseFragment, val isRefresh: Boolean) : Runnable {

    override fun run() {
        with(fragment)
        {
            if(!isAdded)
                return
            requireActivity().runOnUiThread (
                PriceUpdateTask(this, isRefresh)
            )
        }
    }
}
