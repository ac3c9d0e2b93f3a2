/*
 * Handles a tap on a category row in the course-picking screen. It hides the header, search bar
 * and category title, shows the explore-courses label and works out which position was picked. It
 * then logs two analytics events. If the owner's deferSelection is set, the choice is stored in
 * the owner's pending fields and a confirmation is shown; otherwise the owner opens the category
 * at once with its id, position, name and image.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.Category;

public final class CourseCategoryClickListener implements View.OnClickListener {
    /**
     * Adapter that owns the tapped row. Its owner screen holds the views, lists, analytics and
     * pending fields this listener changes, and its item count and selectedPosition decide which
     * position is used.
     */
    public final JoinNewCourseActivity.CourseListHolder parentAdapter;
    public final JoinNewCourseActivity.CourseListHolder.CourseItemHolder holder;
    public final Category category;

    public CourseCategoryClickListener(JoinNewCourseActivity.CourseListHolder parentAdapter, JoinNewCourseActivity.CourseListHolder.CourseItemHolder holder, Category category) {
        this.parentAdapter = parentAdapter;
        this.holder = holder;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        parentAdapter.owner.binding.headerLayout.setVisibility(View.INVISIBLE);
        parentAdapter.owner.binding.searchLayout.setVisibility(View.GONE);
        parentAdapter.owner.binding.categoryTitle.setVisibility(View.INVISIBLE);

        // The position is read at tap time and can be -1 if the row was removed before the click
        // was handled. A collapsed sub-category list's one row is the chosen sub-category.
        int id = parentAdapter.getItemCount() < parentAdapter.items.size() ? parentAdapter.selectedPosition : holder.getAdapterPosition();
        // Entrance-exam adapters set the owner's categoryType before the choice is acted on, so
        // both the deferred path and the immediate path see it.
        if (parentAdapter.isEntranceExams)
            parentAdapter.owner.categoryType = "Entrance Exams";

        parentAdapter.owner.binding.tvExploreCourses.setVisibility(View.VISIBLE);
        // The course list is emptied only when the position differs from the one the category
        // adapter has selected. For example, picking position 2 while 2 is already selected keeps
        // the courses; picking 3, or getting -1, clears the list and refreshes the adapter.
        if (id != parentAdapter.owner.categoryAdapter.selectedPosition) {
            parentAdapter.owner.courseList.clear();
            parentAdapter.owner.courseAdapter.notifyDataSetChanged();
        }

        Bundle bundle=new Bundle();
        bundle.putString("Cat_Name",category.getName());
        parentAdapter.owner.firebaseAnalytics.logEvent("Sub_Category_Click", bundle);

        parentAdapter.owner.firebaseAnalytics.logEvent("ExploreCourses_OtherCourses", null);
        if (parentAdapter.owner.deferSelection) {

            // In deferred mode, pendingType 0 and all four pending values are filled before
            // showCategoryConfirmation. The choice then sits on the owner instead of being opened
            // here.
            parentAdapter.owner.pendingType = 0;
            parentAdapter.owner.pendingCategoryId = category.getId();
            parentAdapter.owner.pendingCategoryName = category.getName();
            parentAdapter.owner.pendingCategoryImage = category.getImage();
            parentAdapter.owner.pendingPosition = id;

            parentAdapter.owner.showCategoryConfirmation();
        }
        else
            parentAdapter.owner.openCategory(category.getId(),id,category.getName(),category.getImage());
    }
}
