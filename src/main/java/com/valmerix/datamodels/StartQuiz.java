package com.valmerix.datamodels;

public class StartQuiz {

    private int bundleId;
    private String courseId;
    private String description;
    private int duration;
    private String endDate;
    private String questionCount;
    private String quizGuid;
    private int quizId;
    private String quizName;
    private String startDate;
    private String subCourseId;
    private int timeLimit;
    private String totalMarks;
    private String totalQuestions;
    private boolean isAttempted;
    private boolean isExpired;
    private boolean isInfinity;
    private boolean isPaid;
    private boolean isPurchased;
    private boolean isResumable;
    private boolean isSkipInstructions;
    private boolean isStarted;
    private boolean isUnlocked;
    private boolean isUnrestricted;

    public int getBundleId() {
        return bundleId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public int getQuizId() {
        return quizId;
    }

    /** The quiz id, as the test mode screen reads it. */
    public int getQuestionId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    /** The time limit in minutes, as the test mode screen reads it. */
    public int getTime() {
        return timeLimit;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public boolean isAttempted() {
        return isAttempted;
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public boolean isResumable() {
        return isResumable;
    }

    public boolean isSkipInstructions() {
        return isSkipInstructions;
    }

    public boolean isStarted() {
        return isStarted;
    }

    public boolean isUnlocked() {
        return isUnlocked;
    }

    public boolean isUnrestricted() {
        return isUnrestricted;
    }
}
