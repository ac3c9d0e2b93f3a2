package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valmerix.Course.SubCourseActivity;
import com.valmerix.datamodels.SubCourse2;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-courses of a course with their content counts; a tap opens the sub-course, telling it
 * the course it belongs to (parentSubCAndCourse names it for the up-next header).
 */
public final class SubCourseListAdapter extends RowAdapter {
    public final Activity activity;
    public final ArrayList<SubCourse2> subCourses;
    public final boolean isEnrolled;
    public final String courseId;
    public final int bundleId;
    public final boolean isInfinity;
    public String parentSubCAndCourse;

    public SubCourseListAdapter(Activity activity, ArrayList<SubCourse2> subCourses, boolean isEnrolled, String courseId,
                                int bundleId, boolean isInfinity) {
        this.activity = activity;
        this.subCourses = subCourses;
        this.isEnrolled = isEnrolled;
        this.courseId = courseId;
        this.bundleId = bundleId;
        this.isInfinity = isInfinity;
    }

    @Override
    protected List<?> rows() {
        return subCourses;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        SubCourse2 subCourse = subCourses.get(position);
        holder.bind(subCourse.getTitle(), subCourse.getSubtitle());
        holder.image(subCourse.getImage());
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", subCourse.getId());
            bundle.putString("baseCourseId", courseId);
            bundle.putInt("bundleId", bundleId);
            bundle.putBoolean("isEnrolled", isEnrolled);
            bundle.putBoolean("isInfinity", isInfinity);
            bundle.putString("parentSubCAndCourse", parentSubCAndCourse);
            activity.startActivity(new Intent(activity, SubCourseActivity.class).putExtras(bundle));
        });
    }
}
