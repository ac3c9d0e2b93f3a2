package com.valmerix.adapter;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Courses found by a search, as cards. A tap goes to listener with position, id and name, which
 * by default reports the position to the callback.
 */
public final class CourseAdapter extends RowAdapter {
    public interface Listener {
        void onCourseSelected(int position, String courseId, String courseName);
    }

    public final Activity activity;
    public final List<Course> courses;
    public final ItemClickCallback callback;
    public Listener listener = new Listener() {
        @Override
        public void onCourseSelected(int position, String courseId, String courseName) {
            callback.onItemClick(position, null);
        }
    };

    public CourseAdapter(Activity activity, List<Course> courses, ItemClickCallback callback) {
        this.activity = activity;
        this.courses = courses;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getAuthorName());
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(new CourseSelectedClickListener(this, course, position));
    }
}
