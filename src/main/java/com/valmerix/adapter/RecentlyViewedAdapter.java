package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Content;

import java.util.ArrayList;

/**
 * Recently viewed content as cards: image, title, and the chapter it belongs to. A tap reports
 * the position.
 */
public final class RecentlyViewedAdapter extends RecyclerView.Adapter<RowHolder> {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Activity activity;
    public final OnItemClickListener listener;
    public final ArrayList<Content> items;

    public RecentlyViewedAdapter(Activity activity, OnItemClickListener listener, ArrayList<Content> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_card));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Content content = items.get(position);
        holder.bind(content.getTitle(), content.getChapterTitle());
        String image = content.getThumbnailUrl();
        holder.image(TextUtils.isEmpty(image) ? content.getImageUrl() : image);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(adapterPosition);
            }
        });
    }
}
