package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Recommended courses; a tap reports the position. "View all" on a row opens the course's
 * sub-course screen at that row (courseId, baseCourseId, bundleId and isInfinity describe the
 * course the list belongs to).
 */
public final class RecommendedCourseAdapter extends RecyclerView.Adapter<RecommendedCourseAdapter.UpNextViewHolder> {
    public final Activity activity;
    public final String source;
    public final List<Course> courses;
    public final ItemClickCallback callback;
    public final FirebaseAnalytics analytics;
    public String courseId;
    public String baseCourseId;
    public int bundleId;
    public boolean isInfinity;

    public static final class UpNextViewHolder extends RowHolder {
        public UpNextViewHolder(View view) {
            super(view);
        }
    }

    public RecommendedCourseAdapter(Activity activity, String source, List<Course> courses, ItemClickCallback callback) {
        this.activity = activity;
        this.source = source;
        this.courses = courses;
        this.callback = callback;
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    @Override
    public UpNextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpNextViewHolder(RowHolder.inflate(parent, R.layout.item_generic_row));
    }

    @Override
    public void onBindViewHolder(UpNextViewHolder holder, int position) {
        Course course = courses.get(position);
        holder.bind(course.getTitle(), course.getAuthorName());
        holder.image(course.getImage());
        holder.action(courseId == null ? null : "View all");
        holder.tvAction.setOnClickListener(new UpNextViewAllClickListener(this, holder));
        holder.reportClick(holder.itemView, callback);
    }
}
