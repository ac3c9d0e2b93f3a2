package com.valmerix.datamodels;

public class OtherProfileCounts {

    private String count;
    private String minutes;
    private String learningTime;

    public String getCount() {
        return count;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getLearningTime() {
        return learningTime;
    }
}
