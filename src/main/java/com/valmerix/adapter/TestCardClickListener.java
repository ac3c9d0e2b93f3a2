/*
 * Passes a click on a test card to the adapter's callback, with the clicked view and the holder's
 * current binding-adapter position.
 */
package com.valmerix.adapter;

import android.view.View;

public final class TestCardClickListener implements View.OnClickListener {
    public final TestListAdapter adapter;

    public final TestListAdapter.ViewHolder holder;

    public TestCardClickListener(TestListAdapter adapter, TestListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        adapter.callback.onItemClick(holder.getBindingAdapterPosition(), view);
    }
}
