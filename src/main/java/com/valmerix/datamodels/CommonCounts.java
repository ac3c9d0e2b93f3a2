package com.valmerix.datamodels;

public class CommonCounts {

    private String otherUserCounts;
    private String userCounts;

    public String getOtherUserCounts() {
        return otherUserCounts;
    }

    public String getUserCounts() {
        return userCounts;
    }
}
