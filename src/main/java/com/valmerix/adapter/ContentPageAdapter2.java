package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.List;

/**
 * Up-next content of a course: title with the test's question count or the item's duration, and a
 * lock on locked tests. A tap reports the position.
 */
public final class ContentPageAdapter2 extends RecyclerView.Adapter<RowHolder> {
    public final Activity activity;
    public final List<ContentPageList> items;
    public final ItemClickCallback callback;

    public ContentPageAdapter2(Activity activity, List<ContentPageList> items, ItemClickCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ContentPageList item = items.get(position);
        String detail = !TextUtils.isEmpty(item.getTotalQuestions()) ? item.getTotalQuestions() + " Questions" : item.getDuration();
        holder.bind(item.getTitle(), detail);
        holder.image(TextUtils.isEmpty(item.getIconLink()) ? item.getIconPath() : item.getIconLink());
        holder.action(item.isTestLocked() ? "Locked" : null);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                callback.onItemClick(adapterPosition, v);
            }
        });
    }
}
