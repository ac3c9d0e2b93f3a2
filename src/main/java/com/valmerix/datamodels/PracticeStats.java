package com.valmerix.datamodels;

public class PracticeStats {

    private int count;
    private int freeTestCount;
    private String statsData;

    public int getCount() {
        return count;
    }

    public int getFreeTestCount() {
        return freeTestCount;
    }

    public String getStatsData() {
        return statsData;
    }
}
