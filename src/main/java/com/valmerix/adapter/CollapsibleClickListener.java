/*
 * Click handler for rows of a CollapsibleAdapter that reports each tap to the adapter's
 * itemClickListener, with the clicked view.
 */
package com.valmerix.adapter;

import android.view.View;

public final class CollapsibleClickListener implements View.OnClickListener {

	public final CollapsibleAdapter adapter;
	public final CollapsibleAdapter.ToggleHandler handler;

	public CollapsibleClickListener(CollapsibleAdapter adapter, CollapsibleAdapter.ToggleHandler handler) {
		this.adapter = adapter;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		CollapsibleAdapter adapter = this.adapter;
		// isFirstClick lives on the adapter, so it is shared by every row's listener: the first
		// tap on any row reports position 0 and clears it, and later taps report the holder's
		// current binding position.
		if (adapter.isFirstClick) {
			adapter.itemClickListener.onItemClicked(0, v);
			adapter.isFirstClick = false;
		} else {
			adapter.itemClickListener.onItemClicked(handler.getBindingAdapterPosition(), v);
		}
	}
}
