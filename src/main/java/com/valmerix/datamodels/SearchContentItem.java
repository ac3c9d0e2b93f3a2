package com.valmerix.datamodels;

public class SearchContentItem {

    private String contentId;
    private String contentType;
    private String courseId;
    private String id;
    private boolean isInfinity;

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getId() {
        return id;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    private String title;

    public String getTitle() {
        return title;
    }

    private String courseName;

    public String getCourseName() {
        return courseName;
    }
}
