package com.valmerix.fragment;

/**
 * Marker type; the Hilt base of SubCourseFragment casts its generated component to it.
 */
public interface SubCourseComponent {
}
