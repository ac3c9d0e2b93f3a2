package com.valmerix.datamodels;

/** A course in the top courses list. */
public class TopCourseListModel extends Course {
}
