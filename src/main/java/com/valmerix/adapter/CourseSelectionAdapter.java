package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Courses to join, each with a check box showing whether it is picked; a tap reports the
 * position to the listener, which keeps the selection.
 */
public final class CourseSelectionAdapter extends RowAdapter {
    public final Activity activity;
    public final List<Course> courses;
    public final ItemClickCallback listener;

    public CourseSelectionAdapter(Activity activity, List<Course> courses, ItemClickCallback listener) {
        this.activity = activity;
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_check;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = courses.get(position);
        holder.cbSelect.setText(course.getTitle());
        holder.cbSelect.setChecked(course.isSelected());
        holder.reportClick(holder.cbSelect, (adapterPosition, v) -> {
            course.setSelected(holder.cbSelect.isChecked());
            listener.onItemClick(adapterPosition, v);
        });
    }
}
