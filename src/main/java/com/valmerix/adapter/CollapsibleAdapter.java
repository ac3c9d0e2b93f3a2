package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.List;

/**
 * Section headers that open and close their section; the first tap always reports the first
 * section, later taps the tapped one.
 */
public final class CollapsibleAdapter extends RecyclerView.Adapter<CollapsibleAdapter.ToggleHandler> {
    public interface OnItemClickListener {
        void onItemClicked(int position, View view);
    }

    public final List<String> sections;
    public final OnItemClickListener itemClickListener;
    public boolean isFirstClick = true;

    public static final class ToggleHandler extends RowHolder {
        public ToggleHandler(View view) {
            super(view);
        }
    }

    public CollapsibleAdapter(List<String> sections, OnItemClickListener itemClickListener) {
        this.sections = sections;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public ToggleHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToggleHandler(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ToggleHandler holder, int position) {
        holder.bind(sections.get(position), null);
        holder.image(null);
        holder.itemView.setOnClickListener(new CollapsibleClickListener(this, holder));
    }
}
