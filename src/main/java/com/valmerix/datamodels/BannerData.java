package com.valmerix.datamodels;

public class BannerData {

    private String adText;
    private String imageUrl;
    private String inviteCode;
    private String lastUpdated;
    private String name;
    private String type;

    public String getAdText() {
        return adText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
