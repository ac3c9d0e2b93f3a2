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

    private String title;

    public String getTitle() {
        return title;
    }

    private String image;

    public String getImage() {
        return image;
    }
}
