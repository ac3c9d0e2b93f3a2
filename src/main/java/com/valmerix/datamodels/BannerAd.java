package com.valmerix.datamodels;

public class BannerAd {

    private String image;

    public String getImage() {
        return image;
    }
}
