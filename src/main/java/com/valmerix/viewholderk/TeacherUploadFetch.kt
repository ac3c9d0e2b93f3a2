package com.valmerix.viewholderk

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the content a teacher uploaded; posts to getTeacherUploadedLiveData.
 */
class TeacherUploadFetch(
    private val viewModel: CommonViewModel,
    private val params: HashMap<String, String>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.post(viewModel.getTeacherUploadedLiveData) { viewModel.repository.getTeacherUploadContent(params) }
    }
}
