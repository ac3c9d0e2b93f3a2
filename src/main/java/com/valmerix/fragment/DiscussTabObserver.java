/*
 * Copies the first non-empty list of enrolled courses from the view model into
 * QuestionSearchFragment, refreshes its adapter and then unregisters itself. Null or empty values
 * are ignored and leave the observer registered, so it keeps waiting for data.
 */
package com.valmerix.fragment;

import androidx.lifecycle.Observer;

import com.valmerix.viewmodels.DiscussTabViewModel;

import java.util.ArrayList;

public final class DiscussTabObserver implements Observer {
    public final QuestionSearchFragment fragment;
    public final DiscussTabViewModel viewModel;

    public DiscussTabObserver(QuestionSearchFragment discussTabFragment, DiscussTabViewModel discussTabViewModel) {
        this.fragment = discussTabFragment;
        this.viewModel = discussTabViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        QuestionSearchFragment discussTabFragment = this.fragment;
        discussTabFragment.enrolledCourses.clear();
        discussTabFragment.enrolledCourses.addAll(arrayList);
        discussTabFragment.enrolledCourseAdapter.notifyDataSetChanged();
        // Removing itself makes this a one-time load; later changes to the list are not copied.
        this.viewModel.enrolledCourses.removeObserver(this);
    }
}
