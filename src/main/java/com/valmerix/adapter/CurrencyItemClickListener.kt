/*
 * Forwards a row tap to the adapter's currencySelectListener with the position captured at bind
 * time and the tapped view.
 */
package com.valmerix.adapter

import android.view.View

class CurrencyItemClickListener(private val adapter: CurrencyAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.currencySelectListener.onItemClick(position, view)
    }
}
