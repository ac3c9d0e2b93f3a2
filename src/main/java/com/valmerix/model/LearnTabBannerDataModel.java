package com.valmerix.model;

public class LearnTabBannerDataModel {

    private java.util.ArrayList<com.valmerix.datamodels.BannerAd> bannerList;

    /** The banners, typed as the home view model's list of banner items. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.ArrayList<Object> getBannerList() {
        return (java.util.ArrayList) bannerList;
    }
}
