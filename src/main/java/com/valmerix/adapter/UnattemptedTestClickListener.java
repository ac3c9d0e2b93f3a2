package com.valmerix.adapter;

import android.view.View;

/** An unattempted test's row: reports the row to the adapter's selection listener. */
public final class UnattemptedTestClickListener implements View.OnClickListener {
    public final UnattemptedTestAdapter adapter;
    public final UnattemptedTestAdapter.UnattemptedTestViewHolder holder;

    public UnattemptedTestClickListener(UnattemptedTestAdapter adapter, UnattemptedTestAdapter.UnattemptedTestViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectionListener != null) {
            adapter.selectionListener.onItemClick(holder.getBindingAdapterPosition(), v);
        }
    }
}
