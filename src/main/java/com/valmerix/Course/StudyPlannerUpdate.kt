package com.valmerix.Course

/** Builds the course's study plan on the server for the given request (start date, days). */
class StudyPlannerUpdate(private val viewModel: CourseViewModeln, private val params: HashMap<String, String>) {
    suspend operator fun invoke() {
        viewModel.fetchFunctionality(params)
    }
}
