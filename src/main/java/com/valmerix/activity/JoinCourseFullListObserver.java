/*
 * Observer for the course list of JoinNewCourseActivity. Each onNext hides the progress, loading
 * and empty-action views. It then either replaces courseList with the received courses, or clears
 * it and shows a "No Courses Found" message. The adapter is pointed at the activity's own
 * courseList object before each notify, so adapter and activity share one list.
 */
package com.valmerix.activity;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valmerix.adapter.JoinCourseAdapter;
import com.valmerix.datamodels.JoinCourseResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class JoinCourseFullListObserver implements Observer<JoinCourseResponse> {
    public final JoinNewCourseActivity activity;

    public JoinCourseFullListObserver(JoinNewCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        th.getMessage();
    }

    @Override
    public final void onNext(JoinCourseResponse response) {
        response.getCourses().size();
        ((LinearLayout) this.activity.binding.progressLayout.llProgress).setVisibility(8);
        this.activity.binding.loadingView.setVisibility(8);
        this.activity.binding.emptyLayout.actionView.setVisibility(8);
        if (response.getCourses().size() != 0) {
            this.activity.courseList.size();
            // Clearing before addAll replaces rather than appends, so a repeated emission leaves
            // only the newest courses.
            this.activity.courseList.clear();
            this.activity.courseList.addAll(response.getCourses());
            this.activity.courseList.size();
            JoinCourseAdapter adapter = this.activity.courseAdapter;
            adapter.items = this.activity.courseList;
            adapter.notifyDataSetChanged();
            return;
        }
        this.activity.courseList.clear();
        JoinCourseAdapter adapter = this.activity.courseAdapter;
        adapter.items = this.activity.courseList;
        adapter.notifyDataSetChanged();
        // The empty-message container gets a top margin of the _210sdp dimension, cut to whole
        // pixels by the int cast, before it is made visible.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.activity.binding.emptyLayout.container.getLayoutParams();
        layoutParams.topMargin = (int) this.activity.getResources().getDimension(com.intuit.sdp.R.dimen._210sdp);
        this.activity.binding.emptyLayout.container.setLayoutParams(layoutParams);
        this.activity.binding.emptyLayout.container.setVisibility(0);
        this.activity.binding.emptyLayout.tvMessage.setText("No Courses Found");
        this.activity.binding.emptyLayout.tvMessage.setVisibility(0);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
