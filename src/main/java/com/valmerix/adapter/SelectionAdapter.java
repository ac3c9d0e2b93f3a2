package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;

import java.util.List;

/**
 * Options as chips, one of them (selectedPosition) highlighted; a tap selects it and reports the
 * position to the listener.
 */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {
    public final List<?> items;
    public final ItemClickCallback listener;
    public int selectedPosition = -1;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public SelectionAdapter(List<?> items, ItemClickCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_chip));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(String.valueOf(items.get(position)));
        holder.tvTitle.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(new MultiActionClickListener(6, this, holder));
    }
}
