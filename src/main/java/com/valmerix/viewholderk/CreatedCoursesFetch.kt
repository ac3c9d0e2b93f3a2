package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Loads a teacher's bundles and courses; posts to getTeacherBundleLiveDate.
 */
class CreatedCoursesFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.getTeacherBundleLiveDate) { viewModel.repository.getCourseCreatedByTeacher(params) }
    }
}
