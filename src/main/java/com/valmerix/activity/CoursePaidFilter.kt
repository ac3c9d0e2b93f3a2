/*
 * Accepts a course only when its price is above zero.
 */
package com.valmerix.activity

import com.valmerix.datamodels.Course

object CoursePaidFilter : Function1<Course, Boolean> {
    override fun invoke(course: Course): Boolean {
        return course.getPrice() > 0
    }
}
