package com.valmerix.datamodels;

public class RelatedContent {

    private String title;

    public String getTitle() {
        return title;
    }

    private String courseName;

    public String getCourseName() {
        return courseName;
    }

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    private String type;

    public String getType() {
        return type;
    }

    private long conId;

    public long getConId() {
        return conId;
    }
}
