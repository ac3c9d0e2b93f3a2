package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.Course;
import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

/**
 * The saved enrolled courses for the question search: the first non-empty list fills the
 * fragment's list, then the observer detaches itself.
 */
public final class FragmentViewModelObserver implements Observer<ArrayList<Course>> {
    public final SearchQuestionFragment fragment;
    public final DiscussTabViewModel viewModel;
    public final int kind;

    public FragmentViewModelObserver(SearchQuestionFragment fragment, DiscussTabViewModel viewModel, int kind) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(ArrayList<Course> courses) {
        if (courses == null || courses.isEmpty()) {
            return;
        }
        fragment.enrolledCourses.clear();
        fragment.enrolledCourses.addAll(courses);
        fragment.enrolledCoursesAdapter.notifyDataSetChanged();
        viewModel.enrolledCourses.removeObserver(this);
    }
}
