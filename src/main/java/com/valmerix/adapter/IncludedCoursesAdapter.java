package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.DialogCancelClickListener;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Courses included in the Infinity plan as small cards, at most maxItems of them.
 */
public final class IncludedCoursesAdapter extends RecyclerView.Adapter<IncludedCoursesAdapter.SubjectViewHolder> {
    public final Activity activity;
    public final List<?> courses;
    public final ItemClickCallback listener;
    /** Cards shown at most; 0 or less shows all. */
    public int maxItems;
    /** Cards shown once the list is expanded; while 0 or less, maxItems applies. */
    public int includedCount;

    public static final class SubjectViewHolder extends RowHolder {
        public final View itemLayout;

        public SubjectViewHolder(View view) {
            super(view);
            itemLayout = view;
        }
    }

    public IncludedCoursesAdapter(Activity activity, List<?> courses, ItemClickCallback listener) {
        this.activity = activity;
        this.courses = courses;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        int count = courses == null ? 0 : courses.size();
        int limit = includedCount > 0 ? includedCount : maxItems;
        return limit > 0 ? Math.min(count, limit) : count;
    }

    @Override
    public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectViewHolder(RowHolder.inflate(parent, R.layout.item_generic_card));
    }

    @Override
    public void onBindViewHolder(SubjectViewHolder holder, int position) {
        Course course = (Course) courses.get(position);
        holder.bind(course.getTitle(), null);
        holder.image(course.getImage());
        holder.itemLayout.setOnClickListener(new DialogCancelClickListener(9, this, holder));
    }

    /** The card limit, as the learn tab's view-less button sets it. */
    public int getMax() {
        return maxItems;
    }

    public void setMax(int max) {
        maxItems = max;
    }
}
