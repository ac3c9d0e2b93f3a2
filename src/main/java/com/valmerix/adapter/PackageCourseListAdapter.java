package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * The courses of a package as rows. itemLimit and visibleCount cap the rows shown (0 for no cap).
 * A tap opens the course.
 */
public final class PackageCourseListAdapter extends RowAdapter {
    public final Activity activity;
    public final List<Course> courses;
    public int itemLimit;
    public int visibleCount;

    public PackageCourseListAdapter(Activity activity, List<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        if (itemLimit > 0) {
            count = Math.min(count, itemLimit);
        }
        return visibleCount > 0 ? Math.min(count, visibleCount) : count;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getAuthorName());
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(activity, course.getCourseId()));
    }
}
