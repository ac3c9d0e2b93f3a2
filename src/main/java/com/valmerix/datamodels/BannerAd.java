package com.valmerix.datamodels;

public class BannerAd {
    private String type;

    public BannerAd() {
    }

    public BannerAd(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private String image;

    public String getImage() {
        return image;
    }
}
