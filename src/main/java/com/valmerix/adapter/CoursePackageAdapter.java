package com.valmerix.adapter;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.BundleItem;

import java.util.List;

/**
 * Course packages offered with a plan, each on its own colour; a tap reports the position.
 */
public final class CoursePackageAdapter extends RowAdapter {
    public final Activity activity;
    public final List<?> packages;
    public final ItemClickCallback callback;

    public CoursePackageAdapter(Activity activity, List<?> packages, ItemClickCallback callback) {
        this.activity = activity;
        this.packages = packages;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return packages;
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        return displayCount < 0 ? size : Math.min(displayCount, size);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BundleItem item = (BundleItem) packages.get(position);
        holder.bind(item.getTitle(), item.getCategoryName());
        holder.image(item.getImageUrl());
        if (item.getColor() != 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(activity, item.getColor()));
        }
        holder.reportClick(holder.itemView, callback);
    }

    /** How many packages are shown; -1 shows all. */
    public int displayCount = -1;

    public int getVisibleItemCount() {
        return displayCount;
    }

    public void setVisibleItemCount(int count) {
        displayCount = count;
    }

    public int getVisibleCount() {
        return displayCount;
    }

    public void setVisibleCount(int count) {
        displayCount = count;
    }
}
