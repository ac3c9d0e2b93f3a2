package com.valmerix.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.valmerix.callback.ItemClickCallback;

/**
 * Forwards a card tap to the adapter's click callback, passing the position from holder.getBindingAdapterPosition() and
 * the card view as the clicked view.
 */
public final class PopularCourseClickListener implements View.OnClickListener {
    public final PopularCourseAdapter adapter;
    public final PopularCourseAdapter.PopularCourseViewHolder holder;

    public PopularCourseClickListener(PopularCourseAdapter adapter, PopularCourseAdapter.PopularCourseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        ItemClickCallback listener = adapter.clickListener;
        PopularCourseAdapter.PopularCourseViewHolder holder = this.holder;
        CardView cardView = holder.binding.mCardView;
        // The callback is read from the adapter at click time, so it must already be non-null by
        // then.
        listener.onItemClick(holder.getBindingAdapterPosition(), cardView);
    }
}
