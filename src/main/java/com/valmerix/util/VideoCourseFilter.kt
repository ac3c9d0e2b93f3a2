package com.valmerix.util

import com.valmerix.datamodels.Course
import java.util.function.Predicate

/**
 * Keeps the courses that have videos.
 */
object VideoCourseFilter : Predicate<Course> {
    override fun test(course: Course): Boolean = course.getVideoCount() > 0
}
