package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;
import java.util.Map;

/**
 * The user's enrolled courses: image, title and progress. The courses come as a list, or as a map
 * by course id with the ids in display order. A tap reports the position.
 */
public final class EnrolledCoursesAdapter extends RowAdapter {
    public final Activity activity;
    public final List<Course> courses;
    public final Map<String, Course> courseMap;
    public final List<String> keys;
    public final ItemClickCallback callback;
    /** Rows shown at most; 0 or less shows all. */
    public int visibleCount;

    public EnrolledCoursesAdapter(List<Course> courses, ItemClickCallback callback) {
        this.activity = null;
        this.courses = courses;
        this.courseMap = null;
        this.keys = null;
        this.callback = callback;
    }

    public EnrolledCoursesAdapter(Activity activity, Map<String, Course> courseMap, List<String> keys, ItemClickCallback callback) {
        this.activity = activity;
        this.courses = null;
        this.courseMap = courseMap;
        this.keys = keys;
        this.callback = callback;
    }

    private Course course(int position) {
        return courses != null ? courses.get(position) : courseMap.get(keys.get(position));
    }

    @Override
    protected List<?> rows() {
        return courses != null ? courses : keys;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        return visibleCount > 0 ? Math.min(count, visibleCount) : count;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = course(position);
        holder.bind(course.getTitle(), Math.round(course.getCompletedPercentage()) + "% completed");
        holder.image(course.getImage());
        holder.reportClick(holder.itemView, callback);
    }
}
