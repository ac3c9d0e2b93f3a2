/*
 * Fills the course filter of CourseAnalysisActivity from the enrolled-course response. A non-empty
 * list is copied into the activity's courses behind an all-courses entry, with matching titles in
 * courseNames and the selection reset to that first entry. An empty or missing list, or an API
 * error, clears both lists, sets selectedIndex to -1 and hides the filter.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.view.View;

import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseAnalysisResolver extends ResponseResolver<CourseDictionary> {
  public final CourseAnalysisActivity activity;

  public CourseAnalysisResolver(CourseAnalysisActivity activity2, Activity activity, String message) {
    super(activity, "Course_Enrolled", message);
    this.activity = activity2;
  }

  @Override
  public void success(CourseDictionary response) {
    if (response != null) {
      if (response.getCourses() != null && !response.getCourses().isEmpty()) {
        activity.courses.clear();
        activity.courses.addAll(response.getCourses());

        // Inserted at index 0 so that selectedIndex 0 means all courses and courseNames positions
        // line up with courses positions. With two enrolled courses both lists hold three entries.
        Course allCourses = new Course(0);

        activity.courses.add(0, allCourses);
        activity.courseNames.clear();

        for (Course element : activity.courses) {
          activity.courseNames.add(element.getTitle());
        }

        activity.allCoursesTitle.setText(R.string.all_courses);
        activity.selectedIndex = 0;
        activity.courseAdapter.selectedIndex = 0;
        activity.courseFilterLayout.setVisibility(View.VISIBLE);
      } else {
        activity.courses.clear();
        activity.courseNames.clear();
        activity.selectedIndex = -1;
        activity.courseFilterLayout.setVisibility(View.GONE);
      }
    }

    // Runs for a null response too, so after any success the shimmer is stopped and both the
    // loading and empty views are hidden.
    activity.loadingView.stopShimmer();
    activity.loadingView.setVisibility(View.GONE);
    activity.emptyView.setVisibility(View.GONE);
  }

  @Override
  public final void onError(APIError error) {
    // An error also resets the filter and stops and hides the loading view.
    activity.courses.clear();
    activity.courseNames.clear();
    activity.selectedIndex = -1;
    activity.courseFilterLayout.setVisibility(View.GONE);
    activity.loadingView.stopShimmer();
    activity.loadingView.setVisibility(View.GONE);
  }
}
