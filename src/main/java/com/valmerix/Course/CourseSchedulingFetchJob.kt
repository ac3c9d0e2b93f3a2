/*
 * Fetches schedule dates for the view model's course, stores the list as JSON in the scheduler
 * preferences under the course id, and copies each matching start and end date onto the courses in
 * courseDetails. Course objects are changed in place, and courses with an empty subject name move
 * from courses to extraCourses.
 */
package com.valmerix.Course

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

class CourseSchedulingFetchJob(
    private val viewModel: CourseViewModeln,
    private val params: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.mainRepository.getCourseScheduling(params)

        // Nothing is saved or posted when the body is null or the list is empty.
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
                        course.setPosition(index)

                        // Courses without a subject name are moved to the extra list
                        if (course.getSubjectName() == "") {
                            // When extraCourses is null, such a course ends up in neither list.
                            courseDetails.extraCourses?.add(course)
                            null
                        } else {
                            course
                        }
                    }

                    courseDetails.courses = ArrayList(updatedCourses ?: emptyList())
                }
                viewModel.courseDetails.postValue(courseDetails)
                (viewModel.courseScheduleLiveData as MutableLiveData).postValue(response.body())
            }
        }
    }
}
