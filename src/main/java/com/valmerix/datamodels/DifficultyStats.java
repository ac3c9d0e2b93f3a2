package com.valmerix.datamodels;

public class DifficultyStats {

    private int easyCorrect;
    private int easyTotal;
    private int hardCorrect;
    private int hardTotal;
    private int mediumCorrect;
    private int mediumTotal;
    private String scorePercentage;

    public int getEasyCorrect() {
        return easyCorrect;
    }

    public int getEasyTotal() {
        return easyTotal;
    }

    public int getHardCorrect() {
        return hardCorrect;
    }

    public int getHardTotal() {
        return hardTotal;
    }

    public int getMediumCorrect() {
        return mediumCorrect;
    }

    public int getMediumTotal() {
        return mediumTotal;
    }

    public String getScorePercentage() {
        return scorePercentage;
    }
}
