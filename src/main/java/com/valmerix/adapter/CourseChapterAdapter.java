package com.valmerix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.valmerix.R;
import com.valmerix.callback.ChapterFragmentCallback;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;
import java.util.List;

/**
 * A course's chapters as groups with their sub-courses as children; each row names the chapter
 * and its test count. A tap on a child asks the callback to open that sub-course.
 */
public final class CourseChapterAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<?> courses;
    public String courseId;
    public ChapterFragmentCallback callback;

    private Course group(int groupPosition) {
        return (Course) courses.get(groupPosition);
    }

    private List<Course> children(int groupPosition) {
        ArrayList<Course> subCourses = group(groupPosition).getSubCourses();
        return subCourses == null ? new ArrayList<>() : subCourses;
    }

    @Override
    public int getGroupCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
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
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_generic_row, parent, false);
        RowHolder holder = new RowHolder(view);
        holder.bind(course.getTitle(), course.getTestCount() > 0 ? course.getTestCount() + " Tests" : null);
        holder.image(null);
        int indent = (int) (indentDp * context.getResources().getDisplayMetrics().density);
        view.setPaddingRelative(indent + view.getPaddingEnd(), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
        return view;
    }
}
