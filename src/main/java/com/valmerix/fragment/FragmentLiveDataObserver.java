/*
 * Receives LiveData lists for one of two fragments, chosen by kind. Kind 0 updates a
 * CourseSubFragment's continue-where-you-left items, and any other value refills a
 * SearchTestFragment's enrolled courses. A null or empty list changes nothing, so the previous
 * contents stay on screen.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valmerix.datamodels.CourseItem;

import java.util.ArrayList;
import java.util.List;

public final class FragmentLiveDataObserver implements Observer {
    public final Fragment fragment;
    public final int kind;

    public FragmentLiveDataObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arrayList) {
        switch (kind) {
            // The fragment passed in must match the kind, or the cast below throws
            // ClassCastException.
            case 0: {
                List list = (List) arrayList;
                CourseSubFragment courseSubFragment = (CourseSubFragment) fragment;
                if (list != null && list.size() != 0) {
                    courseSubFragment.continueItems.clear();
                    // Keep only the items that belong to this fragment's course
                    ArrayList matching = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (courseSubFragment.courseId.equals(((CourseItem) list.get(i)).getCourseId())) {
                            matching.add((CourseItem) list.get(i));
                        }
                    }
                    courseSubFragment.continueItems.addAll(matching);
                    // Logged on every non-empty update, even when no item matches this course.
                    courseSubFragment.analytics.logEvent("CourseScr_continue_where_you_left_view", null);
                    // If every item belongs to other courses, the filtered list is empty and the
                    // block is hidden.
                    if (courseSubFragment.continueItems.size() != 0) {
                        courseSubFragment.binding.continueWhereLeft.container.setVisibility(View.VISIBLE);
                    } else {
                        courseSubFragment.binding.continueWhereLeft.container.setVisibility(View.GONE);
                    }
                    courseSubFragment.continueAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                // This branch casts to ArrayList, so a List of another class would throw here.
                ArrayList list = (ArrayList) arrayList;
                SearchTestFragment searchTestFragment = (SearchTestFragment) fragment;
                if (list != null && list.size() != 0) {
                    searchTestFragment.enrolledCourses.clear();
                    searchTestFragment.enrolledCourses.addAll(list);
                    searchTestFragment.courseAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
