package com.valmerix.model;

public class AllCourse {

    private String courseId;
    private int documentCount;
    private String imageUrl;
    private int liveCount;
    private String price;
    private int testCount;
    private String title;
    private int videoCount;
    private String id;

    public String getCourseId() {
        return courseId;
    }

    public int getDocumentCount() {
        return documentCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getLiveCount() {
        return liveCount;
    }

    public String getPrice() {
        return price;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public String getId() {
        return id;
    }

    private String url;

    public String getUrl() {
        return url;
    }
}
