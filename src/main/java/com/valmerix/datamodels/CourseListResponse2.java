package com.valmerix.datamodels;

public class CourseListResponse2 {

    private String courses;

    public String getCourses() {
        return courses;
    }
}
