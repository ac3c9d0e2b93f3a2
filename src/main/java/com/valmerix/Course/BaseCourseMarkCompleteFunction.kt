/*
 * Marks one sub-course of the stored base course as completed or not completed, then moves
 * progress up the course hierarchy. getAndUpdateBaseCourseMarkComplete loads the base course and
 * looks for the entry whose id equals viewModel.subCourseId in the sub-course list and in the
 * additional-course list. When it finds that entry it flips its flag and calls updateHierarchy,
 * and it writes the course back. Last, it flags the course shown in courseDetails and saves it.
 * The class runs the same work as a suspending block over a CoroutineScope.
 */
package com.valmerix.Course

import android.content.ContentResolver

suspend fun getAndUpdateBaseCourseMarkComplete(
    viewModel: CourseViewModeln,
    contentResolver: ContentResolver,
    markOption: Boolean,
) {
    // When getCourseFromDb returns null, nothing below runs, so neither list nor the current
    // course is saved.
    viewModel.baseCourseId.let { baseCourseId ->
        viewModel.getCourseFromDb(
            contentResolver,
            baseCourseId
        )?.let { course ->
            var sc = course.getSubCourses()
            // The sub-course id is searched in the sub-course list and then again in the
            // additional-course list. Whenever a list is non-empty it is saved, but progress is
            // updated only if the id matched in that list.
            if (sc != null && sc!!.size > 0) {
                var found = false
                // Only the first entry with a matching id is changed, and any later duplicate
                // keeps its old flag.
                for (i in 0 until sc!!.size) {
                    if (sc!![i].getId().equals(viewModel.subCourseId)) {
                        sc!![i].isMarkedCompleted = markOption
                        found = true
                        break
                    }
                }
                course.setSubCourses(sc)
                // The step is what remains to 100: with progress at 40, marking adds 60 and
                // unmarking subtracts 60; a null progress counts as 0, which gives a step of 100.
                val percent = 100f - (viewModel.progressPercent.value ?: 0f)
                if (found && markOption) viewModel.updateHierarchy(
                    course,
                    contentResolver,
                    percent,
                    0
                )
                else if (found) viewModel.updateHierarchy(
                    course,
                    contentResolver,
                    -percent, 0
                )
               viewModel.updateCourseInDb(course, contentResolver)
            }
            // The same id is searched again here, so an id found in both lists moves the hierarchy
            // twice.
            sc = course.getAdditionalCourses()
            if (sc != null && sc!!.size > 0) {
                var found = false
                for (i in 0 until sc!!.size) {
                    if (sc!![i].getId().equals(viewModel.subCourseId)) {
                        sc!![i].isMarkedCompleted = markOption
                        found = true
                        break
                    }
                }
                course.setAdditionalCourses(sc)
                val percent = 100f - (viewModel.progressPercent.value ?: 0f)
                if (found && markOption) viewModel.updateHierarchy(
                    course, contentResolver, percent, 0
                )
                else if (found) viewModel.updateHierarchy(
                    course,
                    contentResolver,
                    -percent, 0
                )

                viewModel.updateCourseInDb(course, contentResolver)
            }
            viewModel.baseCourseId
            viewModel.ratingState.value.toString()

            //update current course
            val currentCourse = viewModel.courseDetails.value
            currentCourse?.getCourse()?.apply {
                isMarkedCompleted = markOption
            }

            // This runs after both list writes, whether or not either list held the id.
            viewModel.saveCourseToDb(currentCourse, contentResolver)
        }
    }
}

/** The mark-complete work as a coroutine block; the last argument is the unused continuation. */
class BaseCourseMarkCompleteFunction(
    private val viewModel: CourseViewModeln,
    private val contentResolver: ContentResolver,
    private val markOption: Boolean,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the call only forwards the values given to the constructor.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        getAndUpdateBaseCourseMarkComplete(viewModel, contentResolver, markOption)
}
