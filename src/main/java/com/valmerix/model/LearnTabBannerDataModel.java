package com.valmerix.model;

public class LearnTabBannerDataModel {

    private java.util.ArrayList<com.valmerix.datamodels.BannerAd> bannerList;

    public java.util.ArrayList<com.valmerix.datamodels.BannerAd> getBannerList() {
        return bannerList;
    }
}
