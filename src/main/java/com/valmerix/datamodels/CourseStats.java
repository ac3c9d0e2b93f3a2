package com.valmerix.datamodels;

public class CourseStats {

    private int attemptedTests;
    private int totalContent;
    private int totalTests;
    private int viewedContent;

    public int getAttemptedTests() {
        return attemptedTests;
    }

    public int getTotalContent() {
        return totalContent;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public int getViewedContent() {
        return viewedContent;
    }

    private int totalResult;

    public int getTotalResult() {
        return totalResult;
    }
    private String avPercentile;
    private int questionsAttempted;
    private String correct;
    private String incorrect;
    private int totalQuestions;
    private int testsAttempted;
    private String learningTime;
    private int studentsBelow;
    private java.util.ArrayList<Test> results;
    private String avgTime;
    private int totalDocs;
    private int docsViewed;
    private String avgAccuracy;
    private String timeSpent;

    public String getAvPercentile() {
        return avPercentile;
    }

    public int getQuestionsAttempted() {
        return questionsAttempted;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getTestsAttempted() {
        return testsAttempted;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public int getStudentsBelow() {
        return studentsBelow;
    }

    public java.util.ArrayList<Test> getResults() {
        return results;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public int getTotalDocs() {
        return totalDocs;
    }

    public int getDocsViewed() {
        return docsViewed;
    }

    public String getAvgAccuracy() {
        return avgAccuracy;
    }

    public String getTimeSpent() {
        return timeSpent;
    }
}
