package com.valmerix.datamodels;

public class ContentItem2 {

    private long conId;
    private String contentType;
    private String pageNo;
    private String parentId;
    private String thumbnailUrl;
    private String title;
    private String videoUrl;

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getParentId() {
        return parentId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
