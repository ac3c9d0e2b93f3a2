/*
 * Removes one course from JoinNewCourseActivity's selection. It drops the course's id and object
 * from the selected collections, resets ClearableKeywordAdapter's keywords to the new count and
 * refreshes and scrolls the selected list. It then updates the join label, clears the selected
 * flag on matching courses in the full list, and hides or shows the join controls based on what
 * remains.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import com.valmerix.adapter.ClearableKeywordAdapter;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

public final class RemoveCourseClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity.SelectedCoursesAdapter holder;
    public final Course course;

    public RemoveCourseClickListener(JoinNewCourseActivity.SelectedCoursesAdapter adapter, Course course) {
        this.holder = adapter;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        JoinNewCourseActivity.SelectedCoursesAdapter adapter = this.holder;
        JoinNewCourseActivity joinNewCourseActivity = adapter.activity;
        joinNewCourseActivity.selectedCourseIds.remove(this.course.getCourseId());
        adapter.activity.selectedCourses.remove(this.course);
        ClearableKeywordAdapter.resetKeywords(adapter.activity.selectedCourses.size());
        adapter.activity.selectedCoursesAdapter.f();
        adapter.activity.binding.rvSelectedCourses.scrollToPosition(this.holder.activity.selectedCourses.size() - 1);
        // The label is counted from selectedCourseIds: exactly one gives join1, and any other
        // count, for example 3, gives the join string, " 3 " and the courses string.
        if (this.holder.activity.selectedCourseIds.size() == 1)
            adapter.activity.binding.tvJoin.setText(R.string.join1);
        else
            adapter.activity.binding.tvJoin.setText(adapter.activity.getString(R.string.join) + " " + this.holder.activity.selectedCourseIds.size() + " " + this.holder.activity.getString(R.string.courses));
        for (Course course : adapter.activity.courses) {
            // Matching is by title ignoring case, so every course whose title matches is
            // deselected and has its id dropped from the keywords list, not just the tapped
            // object.
            if (course.getTitle().equalsIgnoreCase(this.course.getTitle())) {
                course.setSelected(false);
                ArrayList<String> arrayList = ClearableKeywordAdapter.keywords;
                if (arrayList.size() != 0) {
                    arrayList.remove(course.getCourseId());
                }
                adapter.activity.subCourseAdapter.notifyDataSetChanged();
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE; the join layout and button are hidden together
        // when no selected course is left.
        if (this.holder.activity.selectedCourses.size() == 0) {
            this.holder.activity.binding.joinLayout.setVisibility(8);
            this.holder.activity.binding.tvJoin.setVisibility(8);
            return;
        }
        this.holder.activity.binding.joinLayout.setVisibility(0);
        this.holder.activity.binding.tvJoin.setVisibility(0);
    }
}
