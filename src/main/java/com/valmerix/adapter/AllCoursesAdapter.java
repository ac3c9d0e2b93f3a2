package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * The learn screen's enrolled courses as a one-column list with their progress. A course whose
 * expiry date (yyyy-MM-dd...) lies before currentDate is marked expired. A tap opens the course.
 */
public final class AllCoursesAdapter extends RecyclerView.Adapter<RowHolder> {
    public final List<Course> courses;
    public final Context context;
    public final LearnFragmentNew fragment;
    public final String currentDate;

    public AllCoursesAdapter(List<Course> courses, Context context, LearnFragmentNew fragment, String currentDate) {
        this.courses = courses;
        this.context = context;
        this.fragment = fragment;
        this.currentDate = currentDate;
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
        Course course = courses.get(position);
        holder.bind(course.getTitle(), Math.round(course.getCompletedPercentage()) + "% completed");
        holder.image(course.getImage());
        String expiry = course.getCourseExpiry();
        // Dates in the same yyyy-MM-dd form compare as text.
        boolean expired = !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(currentDate) && expiry.compareTo(currentDate) < 0;
        holder.action(expired ? "Expired" : null);
        holder.itemView.setOnClickListener(v -> {
            if (fragment.isAdded()) {
                CourseNavigator.openCourse(context, course.getCourseId());
            }
        });
    }
}
