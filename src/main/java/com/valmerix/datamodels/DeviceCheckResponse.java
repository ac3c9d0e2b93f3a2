package com.valmerix.datamodels;

public class DeviceCheckResponse {

    private DeviceInfo deviceInfo;
    private long limitMinutes;
    private String message;
    private long remainingMillis;
    private boolean isAllowed;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public long getLimitMinutes() {
        return limitMinutes;
    }

    public String getMessage() {
        return message;
    }

    public long getRemainingMillis() {
        return remainingMillis;
    }

    public void setRemainingMillis(long remainingMillis) {
        this.remainingMillis = remainingMillis;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void clearLimit() {
        limitMinutes = 0;
        remainingMillis = 0;
    }

    /** The device that holds the account's session. */
    public static class DeviceInfo {
        private String brand;
        private String model;

        public String getBrand() {
            return brand;
        }

        public String getModel() {
            return model;
        }
    }
}
