package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.activity.MultiClickListener2;
import com.valmerix.datamodels.ChildCourse;

import java.util.List;

/**
 * The sub-courses of a course; a tap opens the sub-course.
 */
public final class ChildCourseAdapter extends RowAdapter {
    public final Activity activity;
    public final List<ChildCourse> courses;

    public ChildCourseAdapter(Activity activity, List<ChildCourse> courses) {
        this.activity = activity;
        this.courses = courses;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ChildCourse course = courses.get(position);
        holder.bind(course.getTitle(), null);
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(new MultiClickListener2(6, this, course));
    }
}
