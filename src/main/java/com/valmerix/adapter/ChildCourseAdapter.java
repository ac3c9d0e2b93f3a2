package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.MultiClickListener2;
import com.valmerix.datamodels.ChildCourse;

import java.util.List;

/**
 * The sub-courses of a course; a tap opens the sub-course.
 */
public final class ChildCourseAdapter extends RecyclerView.Adapter<RowHolder> {
    public final Activity activity;
    public final List<ChildCourse> courses;

    public ChildCourseAdapter(Activity activity, List<ChildCourse> courses) {
        this.activity = activity;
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
        ChildCourse course = courses.get(position);
        holder.bind(course.getTitle(), null);
        holder.image(course.getImage());
        holder.itemView.setOnClickListener(new MultiClickListener2(6, this, course));
    }
}
