package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.wonderslate.appinapp.views.ActionClickListener;
import com.valmerix.activity.MultiActionClickListener;
import com.valmerix.datamodels.SearchContentItem;

import java.util.List;

/**
 * Content found by a search. A test opens (or, for an Infinity test without access, its plans);
 * other content opens in its viewer.
 */
public final class SearchContentItemAdapter extends RowAdapter {
    public final Activity activity;
    public final List<SearchContentItem> items;
    public final int bundleId;
    /** True when the user has the Infinity access that Infinity tests need. */
    public final boolean isLocked;
    public final SharedPreferences prefs;

    public SearchContentItemAdapter(Activity activity, List<SearchContentItem> items, int bundleId, boolean isLocked) {
        this.activity = activity;
        this.items = items;
        this.bundleId = bundleId;
        this.isLocked = isLocked;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Override
    protected List<?> rows() {
        return items;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        SearchContentItem item = items.get(position);
        holder.bind(item.getTitle(), item.getCourseName());
        holder.image(null);
        boolean test = "q".equalsIgnoreCase(item.getContentType());
        holder.itemView.setOnClickListener(test ? new MultiActionClickListener(5, this, item) : new ActionClickListener(8, this, item));
    }
}
