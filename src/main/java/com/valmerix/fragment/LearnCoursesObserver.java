/*
 * Receives the list of selected category ids from LiveData and copies it into the fragment's
 * selectedCategories. It then starts a course-details load for each of the first three ids. Each
 * slot gets its own observer on the result: the first uses CourseDetailsObserver, the second
 * TestGraphOrUpNextObserver and the third DispatchingObserver.
 */
package com.valmerix.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.valmerix.viewmodels.CourseDetailsViewModel;

import java.util.ArrayList;

public final class LearnCoursesObserver implements Observer {
    public final LearnFragment learnFragment;

    public LearnCoursesObserver(LearnFragment learnFragment) {
        this.learnFragment = learnFragment;
    }

    private LifecycleOwner observerOwner(LearnFragment fragment) {
        // getViewLifecycleOwner throws when the fragment has no view, so the fragment itself owns
        // the observers until a view exists.
        return fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList<String> coursesList = (ArrayList) obj;
        // A null or empty update returns here and leaves the previous selectedCategories
        // untouched.
        if (coursesList == null || coursesList.size() == 0)
            return;

        LearnFragment learnFragment = this.learnFragment;
        learnFragment.selectedCategories.clear();
        learnFragment.selectedCategories.addAll(coursesList);

        learnFragment.selectedCategories.size();

        if(learnFragment.selectedCategories==null||learnFragment.selectedCategories.size()==0)
            return;
        // Each loader is observed with the fragment's view lifecycle as owner, so observers are
        // removed when the view is destroyed; a new one is added on every update.
        new CourseDetailsViewModel(learnFragment.getActivity(), (String) learnFragment.selectedCategories.get(0)).courseDetails.observe(observerOwner(learnFragment), new CourseDetailsObserver(learnFragment));

        if(learnFragment.selectedCategories==null||learnFragment.selectedCategories.size()<2)
            return;
        new CourseDetailsViewModel(learnFragment.getActivity(), (String) learnFragment.selectedCategories.get(1)).courseDetails.observe(observerOwner(learnFragment), new TestGraphOrUpNextObserver(learnFragment,1));

        // For example, two ids start loads for indexes 0 and 1 and stop here. Only three or more
        // ids reach index 2, and any ids past the third are ignored.
        if(learnFragment.selectedCategories==null||learnFragment.selectedCategories.size()<3)
            return;
        new CourseDetailsViewModel(learnFragment.getActivity(), (String) learnFragment.selectedCategories.get(2)).courseDetails.observe(observerOwner(learnFragment), new DispatchingObserver(learnFragment,1));
    }
}
