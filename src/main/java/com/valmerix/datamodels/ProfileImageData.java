package com.valmerix.datamodels;

public class ProfileImageData {
    private String thumbnailUrl;

    private String url;

    public String getUrl() {
        return url;
    }

    public String a() {
        return url;
    }

    public String b() {
        return thumbnailUrl;
    }
}
