/*
 * Applies one selected category chip to a LearnFragmentNew and refreshes its course views. When
 * the fragment has an all-courses chip and a non-empty catSegregationList, it builds a category
 * list, shows or hides the segregated-category views, removes duplicate names and publishes the
 * result to learnViewModel.seggregateCategories. It then always shows the courses container. Next
 * it either filters enrolled courses by the chosen category name, removes duplicate ids and pushes
 * them to courseAdapter2 and the view model, or, when auto scroll is enabled, hands off to
 * populateGridCourses. The analytics event is logged on both paths.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseDictionary.UserCategoriesOfInterest

/**
 * categoryIndex 0 stands for the all chip, and it must be a valid index into categoriesOfInterest,
 * because the loop below reads that entry for every model.
 */
class CategoryFilterRunnable(private val fragment: LearnFragmentNew, private val categoryIndex: Int) : Runnable {
    override fun run() {
        val list = ArrayList<UserCategoriesOfInterest>()
        if (fragment.hasAllCoursesChip) {
            if (fragment.catSegregationList != null && fragment.catSegregationList!!.size > 0) {
                for (model in fragment.catSegregationList!!) {
                    // Create and populate new category items
                    if (categoryIndex == 0) {
                        // With index 0, every entry of catSegregationList is copied, so the list
                        // becomes the full set of categories.
                        val userCategoryInterest = UserCategoriesOfInterest().apply {
                            initDefaults()
                            setCatId(model.catid)
                            setCatName(model.name)
                        }
                        list.add(userCategoryInterest)
                    }
                    // For any index, the model whose catid equals the chosen category's id as a
                    // string is also added. With index 0 this can add a second copy of an entry
                    // already added, and the name-based dedup below drops it.
                    if (fragment.categoriesOfInterest!![categoryIndex].getCatId().toString() == model.catid) {
                        val matchingInterest = UserCategoriesOfInterest().apply {
                            initDefaults()
                            setCatId(model.catid)
                            setCatName(model.name)
                        }
                        list.add(matchingInterest)
                    }
                }
                list.size.toString()

                // Handle visibility based on list size
                if (list.size > 0) {
                    fragment.binding.myCoursesLayout.segregatedCategoriesView.setVisibility(View.VISIBLE)
                    fragment.binding.myCoursesLayout.segregatedCategoriesHeader.setVisibility(View.VISIBLE)
                    // hasSegregatedCategories mirrors whether the segregated views were just made
                    // visible.
                    fragment.hasSegregatedCategories = true
                } else {
                    fragment.binding.myCoursesLayout.segregatedCategoriesView.setVisibility(View.GONE)
                    fragment.binding.myCoursesLayout.segregatedCategoriesHeader.setVisibility(View.GONE)
                    fragment.hasSegregatedCategories = false
                }

                // Remove duplicate categories
                val seen = mutableSetOf<Any?>()
                // seen.add returns false for a name it already holds, so the first item per name
                // wins and order is kept; names A, B, A give A, B.
                val uniqueList = ArrayList<UserCategoriesOfInterest>().apply {
                    for (item in list) {
                        if (seen.add(item.getCatName())) {
                            add(item)
                        }
                    }
                }
                fragment.learnViewModel.seggregateCategories.value = uniqueList
            }
        }

        // Runs whether or not the category block above ran.
        fragment.binding.myCoursesLayout.myCoursesContainer.visibility = View.VISIBLE

        // Either populate the grid directly or filter the enrolled courses
        if (!fragment.isAutoScrollEnabled) {
            var filterStatus = ArrayList<Course>()

            // Filter enrolled courses by the selected category
            filterStatus = if (categoryIndex != 0) {
                // A non-zero index filters by that category's name, and the !! throws if the name
                // is null.
                fragment.filterCoursesByCategory(fragment.categoriesOfInterest!![categoryIndex].getCatName()!!)
            } else {
                fragment.filterCoursesByCategory("all")
            }

            // Remove duplicate courses based on their id
            val uniqueCourses = mutableSetOf<Any?>()
            // Keeps the first course for each getCourseId, preserving the order returned by the
            // filter.
            val finalFilterStatus = ArrayList<Course>().apply {
                for (course in filterStatus) {
                    if (uniqueCourses.add(course.getCourseId())) {
                        add(course)
                    }
                }
            }

            // Update the list of filtered courses
            fragment.courseAdapter2?.isExpanded = false
            // Uses the same name-or-all choice as the filter call, so the adapter's category
            // matches the filtered list.
            fragment.courseAdapter2?.selectedCategory =
                if (categoryIndex != 0) fragment.categoriesOfInterest!![categoryIndex].getCatName() else "all"
            fragment.learnViewModel.enrolledFilterCourse.value = finalFilterStatus

            // Make enrolled courses visible
            fragment.binding.myCoursesLayout.enrolledCoursesView.visibility = View.VISIBLE
            fragment.binding.myCoursesLayout.enrolledCoursesHeader.visibility = View.VISIBLE
            // Called after enrolledFilterCourse has been assigned the deduplicated list.
            fragment.showEnrolledCourses()
        } else {
            // With auto scroll on, the enrolled filter is skipped entirely.
            fragment.populateGridCourses()
        }

        // Log analytics event
        fragment.learnViewModel.firebaseAnalytics.logEvent("LearnScr_MyCourse_filter_click", null)
    }
}
