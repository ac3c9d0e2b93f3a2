package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valmerix.callback.ChapterFragmentCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's chapters as groups with their sub-courses as children; each row names the chapter
 * and its test count. A tap on a child asks the callback to open that sub-course.
 */
public final class CourseChapterAdapter extends ExpandableRowAdapter {
    public Context context;
    public List<?> courses;
    public String courseId;
    public ChapterFragmentCallback callback;

    private Course group(int groupPosition) {
        return (Course) courses.get(groupPosition);
    }

    @Override
    protected List<?> groups() {
        return courses;
    }

    @Override
    protected List<Course> children(int groupPosition) {
        ArrayList<Course> subCourses = group(groupPosition).getSubCourses();
        return subCourses == null ? new ArrayList<>() : subCourses;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(group(groupPosition), convertView, parent, 0);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Course course = children(groupPosition).get(childPosition);
        View view = row(course, convertView, parent, 24);
        view.setOnClickListener(v -> callback.onSubCourseSelected(1, groupPosition, true, course.getId()));
        return view;
    }

    /** A row with the course's title and test count, indented by indentDp. */
    private View row(Course course, View convertView, ViewGroup parent, int indentDp) {
        RowHolder holder = rowHolder(context, convertView, parent);
        View view = holder.itemView;
        holder.bind(course.getTitle(), course.getTestCount() > 0 ? course.getTestCount() + " Tests" : null);
        holder.image(null);
        int indent = (int) (indentDp * context.getResources().getDisplayMetrics().density);
        view.setPaddingRelative(indent + view.getPaddingEnd(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        return view;
    }
}
