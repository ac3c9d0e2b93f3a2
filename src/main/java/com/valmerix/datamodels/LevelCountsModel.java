package com.valmerix.datamodels;

public class LevelCountsModel {

    private String currentStreak;
    private int fiveDayStreaks;
    private String learningTime;
    private String maxStreak;
    private int sevenDayStreaks;
    private int threeDayStreaks;
    private String todayLearningTime;
    private String totalDocs;
    private String totalLearningDays;
    private String totalTests;
    private String extraCount;
    private int multiplier3xCount;
    private int multiplier5xCount;
    private int multiplier7xCount;
    private String totalCount;

    public String getCurrentStreak() {
        return currentStreak;
    }

    public int getFiveDayStreaks() {
        return fiveDayStreaks;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public String getMaxStreak() {
        return maxStreak;
    }

    public int getSevenDayStreaks() {
        return sevenDayStreaks;
    }

    public int getThreeDayStreaks() {
        return threeDayStreaks;
    }

    public String getTodayLearningTime() {
        return todayLearningTime;
    }

    public String getTotalDocs() {
        return totalDocs;
    }

    public String getTotalLearningDays() {
        return totalLearningDays;
    }

    public String getTotalTests() {
        return totalTests;
    }

    public String getExtraCount() {
        return extraCount;
    }

    public int getMultiplier3xCount() {
        return multiplier3xCount;
    }

    public int getMultiplier5xCount() {
        return multiplier5xCount;
    }

    public int getMultiplier7xCount() {
        return multiplier7xCount;
    }

    public String getTotalCount() {
        return totalCount;
    }
}
