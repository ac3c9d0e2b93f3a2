package com.valmerix.datamodels;

public class UserProfileReportCount {

    private String learningTime;

    public String getLearningTime() {
        return learningTime;
    }
}
