package com.valmerix.callback;

/**
 * Asks the hosting fragment to load the sub-courses of a chapter row.
 */
public interface ChapterFragmentCallback {
    default void onSubCourseSelected(int sourceType, int position, boolean expand, String courseId) {
    }
}
