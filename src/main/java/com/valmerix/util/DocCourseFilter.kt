package com.valmerix.util

import com.valmerix.datamodels.Course
import java.util.function.Predicate

/**
 * Keeps the courses that have documents.
 */
object DocCourseFilter : Predicate<Course> {
    override fun test(course: Course): Boolean = course.getDocCount() > 0
}
