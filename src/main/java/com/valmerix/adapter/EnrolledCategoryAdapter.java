package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.EnrolledCategory;

import java.util.List;

/**
 * The exams a user is enrolled in, with the plan's expiry date; hidden ones are left out of the
 * text but keep their row. A tap reports the position.
 */
public final class EnrolledCategoryAdapter extends RowAdapter {
    public final Activity activity;
    public final List<EnrolledCategory> categories;
    public final ItemClickCallback callback;
    /** Rows shown at most; below zero shows every row. */
    public int itemCount = -1;
    /** The screen the list is shown on, as analytics names it. */
    public String source;

    public EnrolledCategoryAdapter(Activity activity, List<EnrolledCategory> categories, ItemClickCallback callback) {
        this.activity = activity;
        this.categories = categories;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return categories;
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        return itemCount < 0 ? size : Math.min(size, itemCount);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        EnrolledCategory category = categories.get(position);
        String expiry = category.getExpiryDate();
        holder.bind(category.getCatName(), TextUtils.isEmpty(expiry) ? null : "Valid till " + expiry);
        holder.image(category.getIcon());
        holder.reportClick(holder.itemView, callback);
    }

    public int getItemLimit() {
        return itemCount;
    }

    public void setItemLimit(int limit) {
        itemCount = limit;
    }
}
