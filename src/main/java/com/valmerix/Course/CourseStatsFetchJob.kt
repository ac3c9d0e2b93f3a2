/*
 * Loads course stats into courseDetailsFlow and puts in an empty CourseStats when the response has
 * no body, so a missing body still replaces the old value.
 */
package com.valmerix.Course

import com.valmerix.datamodels.CourseStats

class CourseStatsFetchJob(private val viewModel: CourseViewModeln, private val params: HashMap<String, String>) {
    suspend fun run() {
        val response = viewModel.mainRepository.getCourseStats(params)
        response.body()?.let {
            viewModel.courseDetailsFlow.value = it
        } ?: run {
            viewModel.courseDetailsFlow.value = CourseStats()
        }
    }
}
