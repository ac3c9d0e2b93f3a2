/*
 * Fetches extended schedule dates for the view model's course, saves them to the scheduler
 * preferences and merges them into the courses already held in courseDetails. run suspends on the
 * repository call and publishes with postValue, so observers see the update later on the main
 * thread. It writes the same preference key as CourseSchedulingFetchJob, so whichever job finishes
 * last owns the stored schedule.
 */
package com.valmerix.Course

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

class CourseExtendingFetchJob(
    private val viewModel: CourseViewModeln,
    private val params: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.mainRepository.getCourseExtending(params)

        // A null body or an empty list changes nothing.
        response.body()?.let { scheduleJson ->
            if (scheduleJson.isNotEmpty()) {
                viewModel.getCourseSchedulerPreferences().edit {
                    putString(
                        "courseSchedule${viewModel.courseId}",
                        Gson().toJson(response.body())
                    )
                }

                val courseDetails = viewModel.courseDetails.value
                if (courseDetails != null) {
                    val updatedCourses = courseDetails.courses?.mapIndexedNotNull { index, course ->
                        scheduleJson.find { it.courseId == course.courseId }?.let { schedule ->
                            course.setStartDate(CourseViewModeln.formatDateShort(schedule.startDate))
                            course.setEndDate(CourseViewModeln.formatDateShort(schedule.endDate))
                            course.setStartDateText(schedule.startDate)
                            course.setEndDateText(schedule.endDate)
                        }
                        // Positions keep the original indexes: with A, B and C, where B lacks a
                        // subject name, courses becomes A at 0 and C at 2.
                        course.setPosition(index)

                        // Courses without a subject name are moved to the extra list
                        if (course.getSubjectName() == "") {
                            courseDetails.extraCourses?.add(course)
                            null
                        } else {
                            course
                        }
                    }

                    courseDetails.courses = ArrayList(updatedCourses ?: emptyList())
                }
                // Posted even when courseDetails was null, in which case observers receive null.
                viewModel.courseDetails.postValue(courseDetails)
                (viewModel.courseScheduleLiveData as MutableLiveData).postValue(response.body())
            }
        }
    }
}
