package com.valmerix.adapter;

import android.content.SharedPreferences;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/** Once laid out, an all-access title that needs more than two lines drops its forced line break. */
public final class InfinityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CourseListAdapter.ItemViewHolder holder;
    public final SharedPreferences preferences;

    public InfinityLayoutListener(CourseListAdapter.ItemViewHolder holder, SharedPreferences preferences) {
        this.holder = holder;
        this.preferences = preferences;
    }

    @Override
    public void onGlobalLayout() {
        TextView title = holder.binding.tvItemTitle;
        title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (title.getLineCount() > 2) {
            title.setText("Learnly Infinity Package for " + preferences.getString("catName", "0"));
        }
    }
}
