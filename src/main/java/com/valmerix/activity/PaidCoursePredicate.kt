package com.valmerix.activity

import com.valmerix.datamodels.Course

// Matches courses whose price is above zero
object PaidCoursePredicate : (Course) -> Boolean {
    /**
     * Free courses with price zero, and negative prices, do not match.
     */
    override fun invoke(course: Course): Boolean {
        return course.price > 0
    }
}
