package com.valmerix.datamodels;

public class CourseStats {

    private int attemptedTests; //?{'num.plus': 1}
    private String totalContent; //?{}
    private int totalTests; //?{'num.plus': 1, 'num.compareTo': 1}
    private String viewedContent; //?{}

    public int getAttemptedTests() {
        return attemptedTests;
    }

    public String getTotalContent() {
        return totalContent;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public String getViewedContent() {
        return viewedContent;
    }
}
