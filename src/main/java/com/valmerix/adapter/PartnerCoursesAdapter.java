package com.valmerix.adapter;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;

import java.util.List;

/**
 * Partner courses of the user's category as cards with their author; a tap reports the position.
 */
public final class PartnerCoursesAdapter extends RowAdapter {
    public final Activity activity;
    public final String screenName;
    public final List<?> courses;
    public final ItemClickCallback callback;

    public PartnerCoursesAdapter(Activity activity, String screenName, List<?> courses, ItemClickCallback callback) {
        this.activity = activity;
        this.screenName = screenName;
        this.courses = courses;
        this.callback = callback;
    }

    @Override
    protected List<?> rows() {
        return courses;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Course course = (Course) courses.get(position);
        holder.bind(course.getTitle(), course.getAuthorName());
        holder.image(course.getImage());
        holder.reportClick(holder.itemView, (adapterPosition, v) -> {
            FirebaseAnalytics.getInstance(activity).logEvent(screenName + "Scr_PartnerCourses_click", null);
            callback.onItemClick(adapterPosition, v);
        });
    }
}
