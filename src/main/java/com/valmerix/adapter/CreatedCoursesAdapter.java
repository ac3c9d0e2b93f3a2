package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * Courses a teacher created, with their content counts; a tap opens the course.
 */
public final class CreatedCoursesAdapter extends RowAdapter {
    public final Activity activity;
    public final List<Course> courses;

    public CreatedCoursesAdapter(Activity activity, List<Course> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getVideoCount() + " Videos | " + course.getDocCount() + " Docs | "
                + course.getTestCount() + " Tests");
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(v -> CourseNavigator.openCourse(activity, course.getCourseId()));
    }
}
