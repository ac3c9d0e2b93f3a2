/*
 * One-shot LiveData observer that copies the first non-empty course list from
 * DiscussTabViewModel.enrolledCourses into the SearchAllFragment's enrolled list and adapter, then
 * unregisters itself.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

public final class DiscussListObserver implements Observer {
    public final SearchAllFragment fragment;
    public final DiscussTabViewModel viewModel;

    public DiscussListObserver(SearchAllFragment fragment,
                           DiscussTabViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object result) {
        ArrayList courses = (ArrayList) result;
        // Null or empty emissions return early and leave the observer registered, so it keeps
        // waiting for a list that has items.
        if (courses == null || courses.size() == 0) {
            return;
        }

        SearchAllFragment frag = fragment;
        frag.enrolledCourseList.clear();
        frag.enrolledCourseList.addAll(courses);
        frag.enrolledCourseAdapter.notifyDataSetChanged();

        viewModel.enrolledCourses.removeObserver(this);
    }
}
