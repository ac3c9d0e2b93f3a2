package com.valmerix.Course.callbacks

import com.valmerix.datamodels.Course

/**
 * Clicks on the sub-course cards: a keyed section action, a card by position, a linked course,
 * and the retry button.
 */
interface ClickCallback {
    fun onSectionClick(position: Int, type: Int, item: String)

    fun onItemClick(position: Int)

    fun onCourseClick(course: Course, position: Int, isPurchased: Boolean)

    fun onRetryClick()
}
