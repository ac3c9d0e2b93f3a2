package com.valmerix.datamodels;

public class TopCourseListModel {

    private String courseId;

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
