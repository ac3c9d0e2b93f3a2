package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ViewClickListener;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;

import java.util.List;

/**
 * Content items as cards; a tap reports the position to itemClickListener.
 */
public final class ContentCardAdapter extends RecyclerView.Adapter<ContentCardAdapter.ViewHolder> {
    public final Activity activity;
    public final List<Content> items;
    public final ItemClickCallback itemClickListener;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public ContentCardAdapter(Activity activity, List<Content> items, ItemClickCallback itemClickListener) {
        this.activity = activity;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_card));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Content content = items.get(position);
        holder.bind(content.getTitle(), content.getChapterTitle());
        holder.image(TextUtils.isEmpty(content.getThumbnailUrl()) ? content.getImageUrl() : content.getThumbnailUrl());
        holder.itemView.setOnClickListener(new ViewClickListener(4, this, holder));
    }
}
