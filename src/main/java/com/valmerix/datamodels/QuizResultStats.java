package com.valmerix.datamodels;

public class QuizResultStats {

    private String averageAccuracy;
    private String averagePercentage;
    private String averageTime;
    private String percentile;
    private String rank;
    private String totalStudents;

    public String getAverageAccuracy() {
        return averageAccuracy;
    }

    public String getAveragePercentage() {
        return averagePercentage;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalStudents() {
        return totalStudents;
    }
}
