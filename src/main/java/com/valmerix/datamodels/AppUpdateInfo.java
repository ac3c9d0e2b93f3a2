package com.valmerix.datamodels;

public class AppUpdateInfo {

    private int latestVersion;
    private boolean isForceUpdate;

    public int getLatestVersion() {
        return latestVersion;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }
}
