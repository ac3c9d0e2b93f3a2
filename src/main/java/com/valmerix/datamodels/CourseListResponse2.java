package com.valmerix.datamodels;

public class CourseListResponse2 {

    private String courses; //?{'Collection<': 1}

    public String getCourses() {
        return courses;
    }
}
