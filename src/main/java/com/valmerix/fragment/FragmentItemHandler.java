/*
 * One callback object serves several fragments, and the type given at construction chooses the
 * class the stored fragment is cast to. As an RxJava Consumer it logs the "Er_atmptTest" analytics
 * event on a CategoryFragment. As an item-click callback, type 1 serves QuestionSearchFragment and
 * every other type serves SearchQuestionFragment, and both open the tapped course. A fragment of
 * the wrong class for the path taken throws ClassCastException.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valmerix.activity.SearchResultActivity;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.util.CourseNavigator;

import io.reactivex.rxjava3.functions.Consumer;

public final class FragmentItemHandler implements Consumer, ItemClickCallback {

    public final int type;
    public final Fragment fragment;

    public FragmentItemHandler(Fragment instance, int type) {
        this.type = type;
        fragment = instance;
    }

    @Override
    public void accept(Object object) throws Throwable {
        // The value received is the stream's error; the stored fragment must be a CategoryFragment
        // for the analytics call.
        Throwable it = (Throwable) object;
        ((CategoryFragment) fragment).analytics.logEvent("Er_atmptTest", null);
    }

    @Override
    public void onItemClick(int position, View view) {
        switch (type) {
            case 1:
                final QuestionSearchFragment searchFragment = (QuestionSearchFragment) fragment;
                if (searchFragment.isAdded()) {
                    // The last row of courseItems does not open a course; it switches the search
                    // results to tab 1. With 5 items, position 4 selects the tab and positions 0
                    // to 3 open their course.
                    if (position == searchFragment.courseItems.size() - 1) {
                        SearchResultActivity.selectTab(1);
                    } else {
                        CourseNavigator.openCourse(searchFragment.getActivity(), searchFragment.courseItems.get(position).getId());
                    }
                }
                break;

            default:
                final SearchQuestionFragment questionFragment = (SearchQuestionFragment) fragment;
                // The position indexes enrolledCourses directly, so it must lie inside that list.
                Course course = questionFragment.enrolledCourses.get(position);
                CourseNavigator.openCourse(questionFragment.getActivity(), course.getId());
                break;
        }
    }
}
