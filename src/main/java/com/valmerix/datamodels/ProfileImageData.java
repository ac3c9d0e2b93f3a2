package com.valmerix.datamodels;

import java.io.Serializable;

public class ProfileImageData implements Serializable {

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
