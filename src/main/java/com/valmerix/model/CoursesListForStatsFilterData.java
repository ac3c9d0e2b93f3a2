package com.valmerix.model;

public class CoursesListForStatsFilterData {

    private String courseId;
    // The entry made with no course, which the analysis lists first, stands for all courses.
    private String courseName = "All";

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
