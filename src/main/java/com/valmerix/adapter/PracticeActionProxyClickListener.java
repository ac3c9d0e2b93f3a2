/*
 * Sends a click on to the holder's actionView through performClick, so both views trigger whatever
 * listener actionView has.
 */
package com.valmerix.adapter;

import android.view.View;

public final class PracticeActionProxyClickListener implements View.OnClickListener {
	public final PopularTestAdapter.ItemViewHolder target;
	public PracticeActionProxyClickListener(PopularTestAdapter.ItemViewHolder target) {this.target = target;}
	@Override
	public void onClick(View v) {
		target.binding.actionView.performClick();
	}
}
