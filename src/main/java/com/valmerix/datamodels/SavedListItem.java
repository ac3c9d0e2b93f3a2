package com.valmerix.datamodels;

public class SavedListItem {

    private String contentId;
    private String contentType;
    private String courseId;
    private String date;
    private String imageUrl;
    private int itemType;
    private String link;
    private String title;

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
