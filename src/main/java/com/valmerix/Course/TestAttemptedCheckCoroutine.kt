package com.valmerix.Course

import com.valmerix.datamodels.ContentItem3
import kotlinx.coroutines.CoroutineScope

// Posts true when some, but not all, of the contents have been attempted.
class TestAttemptedCheckCoroutine(
    private val contents: List<ContentItem3>,
    private val viewModel: CourseViewModeln
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val attemptedContents = contents.filter { content -> content.isAttempted }
        // If nothing is attempted, or everything is, the result is false. For example, 2 of 5
        // attempted gives true, while 0 of 5 or 5 of 5 gives false.
        if (attemptedContents.isNotEmpty() && attemptedContents.size != contents.size) {
            // postValue is safe from any thread, and the observer receives the value on the main
            // thread.
            viewModel.errorState.postValue(true)

        } else {
            viewModel.errorState.postValue(false)

        }
    }
}
