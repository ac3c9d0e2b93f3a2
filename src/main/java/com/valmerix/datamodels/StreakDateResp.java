package com.valmerix.datamodels;

public class StreakDateResp {

    private String studyTime;

    public String getStudyTime() {
        return studyTime;
    }
}
