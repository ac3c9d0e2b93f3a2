package com.valmerix.datamodels;

public class CourseStats {

    private int attemptedTests;
    private String totalContent;
    private int totalTests;
    private String viewedContent;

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

    private int totalResult;

    public int getTotalResult() {
        return totalResult;
    }
}
