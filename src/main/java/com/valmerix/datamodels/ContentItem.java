package com.valmerix.datamodels;

public class ContentItem {

    private String courseId;
    private int docCount;
    private String imageUrl;
    private double rating;
    private String subTitle;
    private int testCount;
    private String thumbnailUrl;
    private String title;
    private String type;
    private int videoCount;
    private long viewCount;
    private boolean isPaid;
    private String baseCourseId;
    private long conId;
    private String contentType;

    public String getCourseId() {
        return courseId;
    }

    public int getDocCount() {
        return docCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getRating() {
        return rating;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public long getViewCount() {
        return viewCount;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public String getBaseCourseId() {
        return baseCourseId;
    }

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }
}
