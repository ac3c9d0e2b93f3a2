package com.valmerix.datamodels;

public class ChildCourse {

    private String baseCourseId;
    private String courseId;

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public String getCourseId() {
        return courseId;
    }
}
