package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;
import java.util.Map;

/**
 * The user's enrolled courses: image, title and progress. The courses come as a list, or as a map
 * by course id with the ids in display order. A tap reports the position.
 */
public final class EnrolledCoursesAdapter extends RecyclerView.Adapter<RowHolder> {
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
    public int getItemCount() {
        int count = courses != null ? courses.size() : keys == null ? 0 : keys.size();
        return visibleCount > 0 ? Math.min(count, visibleCount) : count;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = course(position);
        holder.bind(course.getTitle(), Math.round(course.getCompletedPercentage()) + "% completed");
        holder.image(course.getImage());
        holder.reportClick(holder.itemView, callback);
    }
}
