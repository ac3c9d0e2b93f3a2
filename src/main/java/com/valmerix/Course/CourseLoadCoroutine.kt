/*
 * Suspending wrapper that runs the view model's getFilteredList.
 */
package com.valmerix.Course

class CourseLoadCoroutine(private val activity: SubCourseActivity) {
    suspend fun load() {
        activity.viewModel.getFilteredList()
    }
}
