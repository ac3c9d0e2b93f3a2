/*
 * Forwards a tap on a country row to the adapter's callback, with the row's current position and
 * the tapped view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class CountryRowClickListener implements View.OnClickListener {
    public final CountryAdapter.ItemHolder holder;
    public final CountryAdapter owner;


    public CountryRowClickListener(CountryAdapter countryAdapter, CountryAdapter.ItemHolder itemHolder) {
        this.owner = countryAdapter;
        this.holder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        // Reading getBindingAdapterPosition at click time keeps the index right after rows move;
        // it is RecyclerView.NO_POSITION if the holder is no longer bound.
        owner.callback.onItemClick(holder.getBindingAdapterPosition(), v);
    }
}
