package com.valmerix.adapter;

import android.app.Activity;

import java.util.List;

/**
 * The highlights of a plan, one line each.
 */
public final class GiftCourseListAdapter extends RowAdapter {
    public final Activity activity;
    public final List<?> highlights;

    public GiftCourseListAdapter(Activity activity, List<?> highlights) {
        this.activity = activity;
        this.highlights = highlights;
    }

    @Override
    protected List<?> rows() {
        return highlights;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.bind("\u2022 " + highlights.get(position), null);
        holder.image(null);
    }
}
