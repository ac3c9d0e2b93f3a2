/*
 * Forwards a tap to the owning BottomSheetTestAdapter's listener with the holder's position read
 * at click time, so a moved row reports its current index.
 */
package com.valmerix.adapter;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
	public final BottomSheetTestAdapter owner;
	public final BottomSheetTestAdapter.ItemViewHolder item;
	public OptionClickListener(BottomSheetTestAdapter owner, BottomSheetTestAdapter.ItemViewHolder item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onItemClick(item.getBindingAdapterPosition(), v);
	}
}
