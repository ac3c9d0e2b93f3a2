package com.valmerix.datamodels;

public class DifficultyStats {

    private String easyCorrect; //?{'int': 1, 'String': 1}
    private int easyTotal;
    private String hardCorrect; //?{'int': 1, 'String': 1}
    private int hardTotal;
    private String mediumCorrect; //?{'int': 1, 'String': 1}
    private int mediumTotal;
    private String scorePercentage;

    public String getEasyCorrect() {
        return easyCorrect;
    }

    public int getEasyTotal() {
        return easyTotal;
    }

    public String getHardCorrect() {
        return hardCorrect;
    }

    public int getHardTotal() {
        return hardTotal;
    }

    public String getMediumCorrect() {
        return mediumCorrect;
    }

    public int getMediumTotal() {
        return mediumTotal;
    }

    public String getScorePercentage() {
        return scorePercentage;
    }
}
