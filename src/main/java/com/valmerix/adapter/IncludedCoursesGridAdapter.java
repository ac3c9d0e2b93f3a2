package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * A few courses included in the Infinity plan, as rows of a horizontal grid. A tap reports the
 * position.
 */
public final class IncludedCoursesGridAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity activity;
    public final ItemClickCallback callback;
    public final List<?> courses;

    public IncludedCoursesGridAdapter(Activity activity, ItemClickCallback callback, List<?> courses) {
        this.activity = activity;
        this.callback = callback;
        this.courses = courses;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = (Course) courses.get(position);
        holder.bind(course.getTitle(), null);
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                callback.onItemClick(adapterPosition, v);
            }
        });
    }
}
