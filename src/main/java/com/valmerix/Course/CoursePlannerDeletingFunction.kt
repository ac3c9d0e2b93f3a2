/*
 * Forwards the planner deletion body, unchanged, to the view model's repository.
 */
package com.valmerix.Course

import java.util.HashMap

suspend fun coursePlannerDeleting(
    viewModel: CourseViewModeln,
    body: HashMap<String, String>
) {
    viewModel.mainRepository.getCourseDeleting(body)
}
