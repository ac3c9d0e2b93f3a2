package com.valmerix.datamodels;

public class WebUrlResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
