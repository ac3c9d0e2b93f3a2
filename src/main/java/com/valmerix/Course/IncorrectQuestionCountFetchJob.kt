/*
 * Sets isBookmarkedState to whether the course has incorrect questions, or to null when the
 * response body is null.
 */
package com.valmerix.Course

class IncorrectQuestionCountFetchJob(private val viewModel: CourseViewModeln, private val params: HashMap<String, String>) {
    suspend fun run() {
        val response = viewModel.mainRepository.getCourseIncorrectQuestions(params)
        response.body().let {
            viewModel.isBookmarkedState.value = it?.hasIncorrectQuestions()
        }
    }
}
