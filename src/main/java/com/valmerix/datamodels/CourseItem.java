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

    public CourseItem() {
    }

    public CourseItem(String title, long conId, String questions) {
        this.title = title;
        this.conId = conId;
        this.questions = questions;
    }

    public CourseItem(String title, String imageUrl, String contentType, String courseId, long conId) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.contentType = contentType;
        this.courseId = courseId;
        this.conId = conId;
    }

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

    private String subCourseId;

    public String getSubCourseId() {
        return subCourseId;
    }
}
