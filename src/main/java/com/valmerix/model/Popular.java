package com.valmerix.model;

public class Popular {

    private int docCount;
    private String image;
    private int liveCount;
    private String price;
    private int testCount;
    private String title;
    private int videoCount;
    private String courseId;

    public int getDocCount() {
        return docCount;
    }

    public String getImage() {
        return image;
    }

    public int getLiveCount() {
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

    public String getCourseId() {
        return courseId;
    }
}
