package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Courses as rows whose taps go, with the position, to clickCallback.
 */
public final class ClickableItemAdapter extends RecyclerView.Adapter<ClickableItemAdapter.ViewHolder> {
    public final Activity activity;
    public final List<Course> courses;
    public final ItemClickCallback clickCallback;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public ClickableItemAdapter(Activity activity, List<Course> courses, ItemClickCallback clickCallback) {
        this.activity = activity;
        this.courses = courses;
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getAuthorName());
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(new MultiClickListener2(3, this, holder));
    }
}
