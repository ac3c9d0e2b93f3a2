package com.valmerix.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.MultiActionClickListener3;
import com.valmerix.datamodels.TopTestsResponse;

import java.util.List;

/**
 * Courses with dynamic tests; a tap marks the row and opens the course's tests.
 */
public final class TestListAdapters extends RecyclerView.Adapter<TestListAdapters.ViewHolder> {
    /** The screen that shows the list. */
    public interface DynamicTestListener {
    }

    public final Context context;
    public final List<TopTestsResponse.TestCourse> courses;

    public static final class ViewHolder extends RowHolder {
        public ViewHolder(View view) {
            super(view);
        }

        public void markSelected() {
            itemView.setSelected(true);
        }
    }

    public TestListAdapters(Context context, List<TopTestsResponse.TestCourse> courses) {
        this.context = context;
        this.courses = courses;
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
        TopTestsResponse.TestCourse course = courses.get(position);
        holder.itemView.setSelected(false);
        holder.bind(course.getName(), course.getSubtitle());
        holder.image(null);
        holder.itemView.setOnClickListener(new MultiActionClickListener3(this, course, holder, 1));
    }
}
