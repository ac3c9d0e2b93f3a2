package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseItem implements Serializable {

    private String courseId;
    private long conId;
    private String contentType;
    private String imageUrl;
    private String questions;
    private String title;
    private String type;

    public String getCourseId() {
        return courseId;
    }

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
