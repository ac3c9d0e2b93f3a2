package com.valmerix.Course

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope

/** The sub-course's mark-complete work (getAndUpdateBaseCourseMarkComplete) as a block to launch. */
class BaseCourseMarkCompleteFunction(
    private val viewModel: CourseViewModeln,
    private val contentResolver: ContentResolver,
    private val markOption: Boolean,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        getAndUpdateBaseCourseMarkComplete(viewModel, contentResolver, markOption)
}
