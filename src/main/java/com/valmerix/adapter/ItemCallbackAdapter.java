package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Plain text rows whose taps go, with the position, to the callback.
 */
public final class ItemCallbackAdapter extends RecyclerView.Adapter<ItemCallbackAdapter.ItemViewHolder> {
    public final List<String> items;
    public final ItemClickCallback callback;

    public static final class ItemViewHolder extends RowHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public ItemCallbackAdapter(List<String> items, ItemClickCallback callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(items.get(position), null);
        holder.image(null);
        holder.itemView.setOnClickListener(new TextRowClickListener(this, holder));
    }
}
