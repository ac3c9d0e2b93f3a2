package com.valmerix.datamodels;

public class CommonTest {

    private String attempted;
    private String courseId;
    private String maxScore;
    private String otherUserScore;
    private String testId;
    private String testName;
    private String userScore;

    public String getAttempted() {
        return attempted;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getMaxScore() {
        return maxScore;
    }

    public String getOtherUserScore() {
        return otherUserScore;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public String getUserScore() {
        return userScore;
    }
}
