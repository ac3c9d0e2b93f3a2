package com.valmerix.datamodels;

public class UploadResult {

    private String contentId;
    private String id;
    private String url;

    public String getContentId() {
        return contentId;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
