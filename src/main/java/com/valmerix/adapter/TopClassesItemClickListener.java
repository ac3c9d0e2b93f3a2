/*
 * Forwards a click on a TopClassesAdapter row to that adapter's callback with the clicked view.
 * The row's position is read at click time, so it follows later moves.
 */
package com.valmerix.adapter;

import android.view.View;

public final class TopClassesItemClickListener implements View.OnClickListener {
   public TopClassesItemClickListener(TopClassesAdapter owner, TopClassesAdapter.TopClassesViewHolder item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      this.owner.callback.onItemClick(this.item.getBindingAdapterPosition(), v);
   }

   public final TopClassesAdapter owner;
   public final TopClassesAdapter.TopClassesViewHolder item;
}
