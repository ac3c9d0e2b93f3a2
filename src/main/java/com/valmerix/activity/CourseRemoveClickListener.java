/*
 * Removes one course from SearchActivity's selection when its remove control is tapped. The course
 * is dropped from the id list and the selected list, the shared count in ClearableKeywordAdapter
 * is updated, and the join button label is rewritten. The matching search results are then
 * unmarked by title. The selected area and the join button are hidden once nothing remains
 * selected.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import com.valmerix.adapter.ClearableKeywordAdapter;
import com.valmerix.datamodels.Course;

import java.util.ArrayList;

public final class CourseRemoveClickListener implements View.OnClickListener {
  public final SearchActivity.SelectedCourseAdapter searchHolder;
  public final Course course;

  public CourseRemoveClickListener(SearchActivity.SelectedCourseAdapter searchHolder, Course element) {
    this.searchHolder = searchHolder;
    this.course = element;
  }

  @Override
  public final void onClick(View v) {
    SearchActivity.SelectedCourseAdapter searchHolder = this.searchHolder;
    ArrayList<String> selectedIds = searchHolder.this$0.selectedCourseIds;
    Course course = this.course;
    selectedIds.remove(course.getId());
    SearchActivity activity = searchHolder.this$0;
    activity.selectedCourses.remove(course);
    ClearableKeywordAdapter.setSelectedCount(activity.selectedCourses.size());
    activity.selectedCoursesAdapter.f();
    activity.selectedCoursesRecyclerView.scrollToPosition(activity.selectedCourses.size() - 1);
    // One remaining id uses the singular label. Otherwise the label is the join string, the count
    // and the course2 string; with 3 ids the count shown is 3.
    if (activity.selectedCourseIds.size() == 1) {
      activity.joinButton.setText(R.string.join1);
    } else {
      activity.joinButton.setText(activity.getString(R.string.join) + " " + activity.selectedCourseIds.size() + " "
          + activity.getString(R.string.course2));
    }
    // Matches by case-insensitive title, not by id. Every search result with the same title is
    // unselected, and its id is removed from the adapter's static selectedIds.
    for (Course item : activity.searchCourses) {
      if (item.getTitle().equalsIgnoreCase(course.getTitle())) {
        item.setSelected(false);
        ArrayList<String> adapterIds = ClearableKeywordAdapter.selectedIds;
        if (adapterIds.size() != 0) {
          adapterIds.remove(item.getId());
        }
        activity.coursesAdapter.f();
      }
    }
    if (activity.selectedCourses.size() == 0) {
      activity.selectedCoursesContainer.setVisibility(View.GONE);
      activity.joinButton.setVisibility(View.GONE);
    } else {
      activity.selectedCoursesContainer.setVisibility(View.VISIBLE);
      activity.joinButton.setVisibility(View.VISIBLE);
    }
  }
}
