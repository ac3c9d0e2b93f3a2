package com.valmerix.model;

public class CoursesListForStatsFilterData {

    private String courseId;
    private String courseName;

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
