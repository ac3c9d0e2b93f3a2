package com.valmerix.datamodels;

public class AppUpdateInfo {

    private int latestVersion;
    private boolean isForceUpdate;
    /** Kept with the stored answer for the update row (read back as AppVersionInfo). */
    private String downloadUrl;
    private String playStoreVersionUrl;

    public int getLatestVersion() {
        return latestVersion;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }
}
