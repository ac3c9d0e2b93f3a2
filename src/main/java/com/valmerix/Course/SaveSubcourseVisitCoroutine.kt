package com.valmerix.Course

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Sends the subcourse visit on the IO dispatcher; the response is ignored.
class SaveSubcourseVisitCoroutine(
    private val viewModel: CourseViewModeln,
    private val visitParams: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This uses a fresh scope, not the scope passed in. invoke returns without waiting, and
        // cancelling the caller does not stop the request.
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.mainRepository.saveSubcourseVisit(visitParams)
        }

    }
}
