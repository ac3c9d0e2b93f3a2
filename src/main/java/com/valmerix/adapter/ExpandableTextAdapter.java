package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

import java.util.List;

/**
 * Texts cut to eight lines, each with "View more" to show it whole and back.
 */
public final class ExpandableTextAdapter extends RecyclerView.Adapter<ExpandableTextAdapter.ExpandableTextViewHolder> {
    public final List<String> texts;

    public static final class ExpandableTextViewHolder extends RowHolder {
        public final TextView textView;
        public final TextView viewMore;
        public boolean expanded;

        public ExpandableTextViewHolder(View view) {
            super(view);
            textView = tvTitle;
            viewMore = tvAction;
        }
    }

    public ExpandableTextAdapter(List<String> texts) {
        this.texts = texts;
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    @Override
    public ExpandableTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpandableTextViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ExpandableTextViewHolder holder, int position) {
        holder.bind(texts.get(position), null);
        holder.image(null);
        holder.expanded = false;
        holder.textView.setMaxLines(8);
        holder.action(holder.itemView.getContext().getString(R.string.view_more_small));
        holder.viewMore.setOnClickListener(new ExpandableTextToggleClickListener(holder));
    }
}
