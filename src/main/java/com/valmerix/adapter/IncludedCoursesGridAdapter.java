package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * A few courses included in the Infinity plan, as rows of a horizontal grid. A tap reports the
 * position.
 */
public final class IncludedCoursesGridAdapter extends RowAdapter {
    public final Activity activity;
    public final ItemClickCallback callback;
    public final List<?> courses;

    public IncludedCoursesGridAdapter(Activity activity, ItemClickCallback callback, List<?> courses) {
        this.activity = activity;
        this.callback = callback;
        this.courses = courses;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = (Course) courses.get(position);
        holder.bind(course.getTitle(), null);
        holder.image(course.getImage());
        holder.reportClick(holder.itemView, callback);
    }
}
