/*
 * Updates a course's progress in two stored records, using values held by the view model. First it
 * loads the base course and finds the entry in its sub-course list whose id matches
 * viewModel.courseId. It copies the completion flag, score, percentage and counts into that entry
 * and writes the base course back. Only when the loading flow is false is the change in percentage
 * also pushed up the hierarchy. It then copies the same values into the course held in
 * courseDetails and saves that course separately.
 */
package com.valmerix.Course

import android.content.ContentResolver
import com.valmerix.datamodels.CourseDetailsObject

class BaseCoursePercentageUpdate(private val viewModel: CourseViewModeln,private val resolver: ContentResolver, private val percent: Float) {
    suspend operator fun invoke(){
        val baseCourse = viewModel.getBaseCourseId()
        // When getCourseFromDb returns null, nothing is written, not even the courseDetails record
        // further down.
        viewModel.getCourseFromDb(resolver,baseCourse)?.let { baseCourseData ->
            var percentageToAdd = 0f
            val subCourseSize = baseCourseData.getCourses()?.size ?: 0
            if(subCourseSize > 0) {
                baseCourseData.getCourses()?.apply {
                    for (i in indices) {
                        // Only the first entry with a matching id is changed, because of the
                        // break; if no entry matches, percentageToAdd stays 0.
                        if (get(i).getId() == viewModel.courseId) {
                            val subCourse = get(i)
                            subCourse.isMarkedCompleted = viewModel.isLoadingFlow.value
                            subCourse.attemptedScore = viewModel.ratingState.value ?: 0f
                            // The delta is the new percent minus the stored one. For example, a
                            // stored 40 and a percent of 70 give 30; a lower new percent gives a
                            // negative delta.
                            percentageToAdd = percent - subCourse.getPercentage()
                            subCourse.setPercentage(percent)
                            subCourse.setCompletedCount(viewModel.retryCount + viewModel.maxRetries)
                            subCourse.setTotalCount(subCourse.getTestCount() + subCourse.getDocCount() + subCourse.getVideoCount())
                            set(i, subCourse)
                            break
                        }
                    }
                }
                baseCourseData.setCourses(baseCourseData.getCourses())
                // The hierarchy update runs only while isLoadingFlow is false, and always before
                // updateCourseInDb writes the base course.
                if (!viewModel.isLoadingFlow.value) viewModel.updateHierarchy(baseCourseData, resolver, percentageToAdd, 0)
                viewModel.updateCourseInDb(baseCourseData, resolver)
            }
            // This part runs even when the base course has no sub-courses. Every setter uses a
            // safe call, so a null courseDetails value still reaches saveCourseToDb as null.
            val courseToSave: CourseDetailsObject? = viewModel.courseDetails.value
            courseToSave?.getCourse()?.isMarkedCompleted = viewModel.isLoadingFlow.value
            courseToSave?.getCourse()?.setPercentage(percent)
            courseToSave?.getCourse()?.viewedDOCVid = viewModel.retryCount
            courseToSave?.getCourse()?.attemptedTests = viewModel.maxRetries
            courseToSave?.getCourse()?.attemptedScore = viewModel.ratingState.value
            viewModel.saveCourseToDb(courseToSave, resolver)
        }
    }
}
