package com.valmerix.datamodels;

public class AppVersionInfo {

    private String downloadUrl;
    private String playStoreVersionUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getPlayStoreVersionUrl() {
        return playStoreVersionUrl;
    }
}
