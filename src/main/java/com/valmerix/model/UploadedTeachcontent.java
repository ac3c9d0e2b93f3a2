package com.valmerix.model;

public class UploadedTeachcontent {

    private String title;
    private String contentType;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImage() {
        return image;
    }
}
