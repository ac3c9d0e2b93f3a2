package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Fills the leave courses list with the enrolled courses; with none the placeholder stays with a
 * message, on failure the no-internet view shows.
 */
public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final LeaveCourseActivity activity;

    public EnrolledCoursesCallback(LeaveCourseActivity activity, LeaveCourseActivity context, String param) {
        super(context, "Course_Enrolled", param);
        this.activity = activity;
    }

    @Override
    public void success(CourseDictionary dictionary) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        activity.courses.clear();
        if (dictionary != null && dictionary.getCourses() != null) {
            activity.courses.addAll(dictionary.getCourses());
        }
        activity.adapter.notifyDataSetChanged();
        if (activity.courses.isEmpty()) {
            activity.placeholderLayout.setVisibility(View.VISIBLE);
            activity.placeholderText.setText("You have not joined any course yet");
        } else {
            activity.placeholderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(APIError error) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.progressWheel.stopSpinning();
        activity.progressWheel.setVisibility(View.GONE);
        activity.placeholderLayout.setVisibility(View.VISIBLE);
        activity.placeholderText.setText(error.getMessage());
        activity.noInternetLayout.setVisibility(View.VISIBLE);
    }
}
