package com.valmerix.datamodels;

public class DeviceCheckResponse {

    private String deviceInfo;
    private long limitMinutes;
    private String message;
    private int remainingMillis;
    private boolean isAllowed;

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public long getLimitMinutes() {
        return limitMinutes;
    }

    public String getMessage() {
        return message;
    }

    public int getRemainingMillis() {
        return remainingMillis;
    }

    public void setRemainingMillis(int remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void clearLimit() {
        limitMinutes = 0;
        remainingMillis = 0;
    }
}
