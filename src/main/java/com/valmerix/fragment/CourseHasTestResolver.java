/*
 * Handles the Testing_CourseHasTest reply for a CoursesForTestFragment, moving its screen from
 * loading to content and then to the course list or an empty or error card. Both callbacks first
 * hide llLoading and show contentLayout, so the spinner goes away whatever the outcome. On success
 * a non-empty list replaces the fragment's courses and the adapter redraws, while an empty list
 * hides the list, header and footer in favour of empty-state views. On error the
 * FeedbackCardBinding card shows either its content view alone or the error text with a retry
 * label.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.databinding.FeedbackCardBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CourseHasTestResolver extends ResponseResolver<ArrayList<Course>> {
    /**
     * Fragment whose binding, courses list and adapter both callbacks change; set once in the
     * constructor.
     */
    public final CoursesForTestFragment fragment;

    public CourseHasTestResolver(CoursesForTestFragment coursesForTestFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, "Testing_CourseHasTest", params);
        this.fragment = coursesForTestFragment;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError error) {
        CoursesForTestFragment coursesForTestFragment = this.fragment;
        ((LinearLayout) coursesForTestFragment.binding.llLoading).setVisibility(8);
        coursesForTestFragment.binding.contentLayout.setVisibility(0);
        // The view switches above run even on a detached fragment; the card waits for isAdded, and
        // getString below would throw IllegalStateException without it.
        if (coursesForTestFragment.isAdded()) {
            ((LinearLayout) ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).root).setVisibility(0);
            // When error.c() is true the card's content view is made visible and the method stops,
            // leaving its text and the retry label as they were.
            if (error.c()) {
                ((TextView) ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).contentView).setVisibility(0);
                return;
            }
            ((TextView) ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).contentView).setText(error.a());
            ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).textView.setText(coursesForTestFragment.getString(R.string.retry));
            ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).textView.setVisibility(0);
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(ArrayList<Course> arrayList) {
        CoursesForTestFragment coursesForTestFragment = this.fragment;
        ((LinearLayout) coursesForTestFragment.binding.llLoading).setVisibility(8);
        coursesForTestFragment.binding.contentLayout.setVisibility(0);
        // A non-empty reply replaces the old courses wholesale; an empty reply leaves the old
        // entries in courses and only hides the list view.
        if (arrayList.size() != 0) {
            new Gson();
            coursesForTestFragment.courses.clear();
            coursesForTestFragment.courses.addAll(arrayList);
            coursesForTestFragment.adapter.notifyDataSetChanged();
            System.currentTimeMillis();
            return;
        }
        ((RelativeLayout) coursesForTestFragment.binding.rlEmpty).setVisibility(0);
        ((ListView) coursesForTestFragment.binding.lvCourses).setVisibility(8);
        coursesForTestFragment.binding.headerLayout.setVisibility(8);
        coursesForTestFragment.binding.footerLayout.setVisibility(8);
        ((LinearLayout) ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).root).setVisibility(0);
        ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).textView.setText(R.string.join_new_courses);
        ((TextView) ((FeedbackCardBinding) coursesForTestFragment.binding.emptyState).contentView).setText(R.string.join_new_course_message);
    }
}
