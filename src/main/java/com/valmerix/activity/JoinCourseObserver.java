/*
 * RxJava observer that receives course pages for the join-course screen and merges them into the
 * activity's list. Each response clears the loading state, records the total count and resets the
 * list on page 0. It then appends only the courses marked enrolled and refreshes the adapter.
 * Completion and errors are ignored.
 */
package com.valmerix.activity;

import android.widget.LinearLayout;

import com.valmerix.adapter.JoinCourseAdapter;
import com.valmerix.datamodels.JoinCourseItem;
import com.valmerix.datamodels.JoinCourseResponse;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class JoinCourseObserver implements Observer {
    public final JoinNewCourseActivity activity;

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(Throwable th) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object value) {
        JoinCourseResponse joinCourseResponse = (JoinCourseResponse) value;
        new Gson().toJson(joinCourseResponse);
        JoinNewCourseActivity joinNewCourseActivity = this.activity;
        // The loading flag and indicator are cleared for every response, even an empty one.
        joinNewCourseActivity.isLoading = false;
        ((LinearLayout) joinNewCourseActivity.binding.loadingLayout.loadingIndicator).setVisibility(8);
        joinNewCourseActivity.totalCourses = joinCourseResponse.getTotalCount();
        // Page 0 replaces the list instead of appending to it; later pages add to it. Example:
        // page 0 with five courses, three of them enrolled, leaves three items.
        if (joinNewCourseActivity.currentPage == 0) {
            joinNewCourseActivity.courseList.clear();
            joinNewCourseActivity.courseAdapter.items = joinNewCourseActivity.courseList;
            joinNewCourseActivity.courseAdapter.notifyDataSetChanged();
        }
        // The empty view and the loader are hidden even when this page adds nothing.
        joinNewCourseActivity.binding.emptyView.setVisibility(8);
        joinNewCourseActivity.binding.loader.loaderView.setVisibility(8);
        if (joinCourseResponse.getCourses().size() != 0) {
            for (JoinCourseItem next : joinCourseResponse.getCourses()) {
                // Courses not marked enrolled are dropped, so the list can be shorter than the
                // page and than the total count.
                if (next.isEnrolled()) {
                    joinNewCourseActivity.courseList.add(next);
                }
            }
            JoinCourseAdapter courseAdapter = joinNewCourseActivity.courseAdapter;
            courseAdapter.items = joinNewCourseActivity.courseList;
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable disposable) {
    }

    public JoinCourseObserver(JoinNewCourseActivity joinNewCourseActivity) {
        this.activity = joinNewCourseActivity;
    }
}
