package com.valmerix.datamodels;

public class BannerAd {

    private String type;
    private String image;

    public BannerAd() {
    }

    public BannerAd(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    private String link;

    public String getLink() {
        return link;
    }
}
