package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.BundleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories a user prepares for, as rows; at most visibleCount of them. A tap hands the
 * category to the click handler. isFrom names the screen showing the list.
 */
public final class CategoryInterestAdapter extends RowAdapter {
    public interface ClickHandler {
        void onClick(int type, Object data);
    }

    public final Activity activity;
    public final ArrayList<BundleItem> categories;
    public final ClickHandler handler;
    public String isFrom;
    public int visibleCount;

    public CategoryInterestAdapter(Activity activity, ArrayList<BundleItem> categories, ClickHandler handler) {
        this.activity = activity;
        this.categories = categories;
        this.handler = handler;
        this.visibleCount = categories == null ? 0 : categories.size();
    }

    @Override
    protected List<?> rows() {
        return categories;
    }

    @Override
    public int getItemCount() {
        return Math.min(visibleCount, super.getItemCount());
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        BundleItem category = categories.get(position);
        holder.bind(category.getTitle(), null);
        holder.image(null);
        holder.action("View courses");
        holder.itemView.setOnClickListener(v -> handler.onClick(0, category));
    }
}
