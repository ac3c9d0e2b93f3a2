package com.valmerix.datamodels;

public class BannerItem {

    private String image;

    public String getImage() {
        return image;
    }

    private String link;

    public String getLink() {
        return link;
    }
}
