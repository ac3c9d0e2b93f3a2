/*
 * Runnable that formats the fragment's currentPrice with priceFormat and prefixes currencySymbol.
 * It shows the result in bold in tvNine, then calls animatePrice with the flag given at
 * construction.
 */
package com.valmerix.activity

import com.valmerix.util.CommonUtil

class PriceUpdateTask(private val fragment: PlansPurchaseFragment, showSpinner: Boolean) : Runnable {

    private val showSpinner: Boolean = showSpinner

    override fun run() {
        val price = fragment.priceFormat.format(fragment.currentPrice)
        val textToSet = fragment.currencySymbol + price
        fragment.getBinding().tvNine.text = CommonUtil.toBoldSpannable(textToSet)
        fragment.animatePrice(showSpinner)
    }
}
