package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.List;

/**
 * Up-next content of a course: title with the test's question count or the item's duration, and a
 * lock on locked tests. A tap reports the position.
 */
public final class UpNextContentAdapter extends RowAdapter {
    public final Activity activity;
    public final List<ContentPageList> items;
    public final ItemClickCallback callback;

    public UpNextContentAdapter(Activity activity, List<ContentPageList> items, ItemClickCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ContentPageList item = items.get(position);
        String detail = "q".equals(item.getContentType()) && !TextUtils.isEmpty(item.getTotalQuestions()) ? item.getTotalQuestions() + " Questions" : item.getDuration();
        holder.bind(item.getTitle(), detail);
        holder.image(TextUtils.isEmpty(item.getIconLink()) ? item.getIconPath() : item.getIconLink());
        holder.action(item.isTestLocked() ? "Locked" : null);
        holder.reportClick(holder.itemView, callback);
    }
}
