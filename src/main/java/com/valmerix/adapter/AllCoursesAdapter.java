package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.valmerix.datamodels.Course;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * The learn screen's enrolled courses as a one-column list with their progress. A course whose
 * expiry date (yyyy-MM-dd...) lies before currentDate is marked expired. A tap opens the course.
 */
public final class AllCoursesAdapter extends RowAdapter {
    public final List<Course> courses;
    public final Context context;
    public final LearnFragmentNew fragment;
    public final String currentDate;

    public AllCoursesAdapter(List<Course> courses, Context context, LearnFragmentNew fragment, String currentDate) {
        this.courses = courses;
        this.context = context;
        this.fragment = fragment;
        this.currentDate = currentDate;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), Math.round(course.getCompletedPercentage()) + "% completed");
        holder.image(course.getImage());
        String expiry = course.getCourseExpiry();
        // Dates in the same yyyy-MM-dd form compare as text.
        boolean expired = !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(currentDate) && expiry.compareTo(currentDate) < 0;
        holder.action(expired ? "Expired" : null);
        holder.itemView.setOnClickListener(v -> {
            if (fragment.isAdded()) {
                CourseNavigator.openCourse(context, course.getCourseId());
            }
        });
    }
}
