/*
 * Forwards a click on a HorizontalTestAdapter row to that adapter's callback. The position is read
 * at click time rather than bind time, so it follows later moves of the row.
 */
package com.valmerix.adapter;

import android.view.View;

public final class HorizontalTestItemClickListener implements View.OnClickListener {
   public HorizontalTestItemClickListener(HorizontalTestAdapter owner, HorizontalTestAdapter.TestViewHolder item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      this.owner.callback.onItemClick(this.item.getBindingAdapterPosition(), view);
   }

   public final HorizontalTestAdapter owner;
   public final HorizontalTestAdapter.TestViewHolder item;
}
