/*
 * Handles a tap on a course in the search screen's all tab. When the fragment is attached, it
 * saves the course's id, title and image in preferences as the practice/revise course, opens the
 * course and logs the tap.
 */
package com.valmerix.fragment;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.util.CourseNavigator;

public final class PracticeCourseClickListener implements ItemClickCallback {
    public final SearchAllFragment fragment;

    public PracticeCourseClickListener(SearchAllFragment searchAllFragment) {
        this.fragment = searchAllFragment;
    }

    @Override
    public final void onItemClick(int i, View view) {
        SearchAllFragment searchAllFragment = this.fragment;
        if (searchAllFragment.isAdded()) {
            // Each value is written with its own edit().apply(), and the id is stored as a string,
            // so course 12 is saved as "12".
            searchAllFragment.preferences.edit().putString("practiceReviseCourseId", String.valueOf(searchAllFragment.courseList.get(i).getCourseId())).apply();
            searchAllFragment.preferences.edit().putString("practiceReviseCourseName", searchAllFragment.courseList.get(i).getTitle()).apply();
            searchAllFragment.preferences.edit().putString("practiceReviseCourseImage", searchAllFragment.courseList.get(i).getImage()).apply();
            CourseNavigator.openCourse(searchAllFragment.getActivity(), searchAllFragment.courseList.get(i).getCourseId());
            searchAllFragment.analytics.logEvent("SearchScr_allTab_courses", null);
        }
    }
}
