package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.ui.activities.ItemInterface;
import com.valmerix.util.CourseNavigator;

import java.util.ArrayList;

/**
 * Courses another user is enrolled in, which the viewer can open too; at most visibleCount rows.
 * A tap opens the course and reports it to clickListener.
 */
public final class ClickableAdapter extends RecyclerView.Adapter<ClickableAdapter.ItemViewHolder> {
    public final Activity activity;
    public final ArrayList<Course> courses;
    public final ItemInterface clickListener;
    public int visibleCount;

    public static final class ItemViewHolder extends RowHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }

    public ClickableAdapter(Activity activity, ArrayList<Course> courses, ItemInterface clickListener) {
        this.activity = activity;
        this.courses = courses;
        this.clickListener = clickListener;
        this.visibleCount = courses == null ? 0 : courses.size();
    }

    /** Shows at most count rows, like visibleCount. */
    public void setItemCount(int count) {
        visibleCount = count;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : Math.min(visibleCount, courses.size());
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getCategoryName());
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            CourseNavigator.openCourse(activity, course.getCourseId());
            clickListener.onItemClick(course, adapterPosition);
        });
    }

    public int getLimit() {
        return visibleCount;
    }

    public void setLimit(int limit) {
        visibleCount = limit;
    }
}
