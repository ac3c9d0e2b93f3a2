package com.valmerix.datamodels;

public class QuestionCountResponse {

    private int easyCount;
    private int hardCount;
    private int mediumCount;

    public int getEasyCount() {
        return easyCount;
    }

    public int getHardCount() {
        return hardCount;
    }

    public int getMediumCount() {
        return mediumCount;
    }

    public int easyCount() {
        return easyCount;
    }

    public int hardCount() {
        return hardCount;
    }

    public int mediumCount() {
        return mediumCount;
    }
}
