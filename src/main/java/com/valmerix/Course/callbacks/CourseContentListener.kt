package com.valmerix.Course.callbacks

/**
 * Clicks on a sub-course's content: a keyed action on an item, and a content item by position.
 */
interface CourseContentListener {
    fun onItemAction(position: Int, type: Int, item: String)

    fun onContentClick(position: Int, type: Int)
}
