package com.valmerix.datamodels;

public class Test {

    private String parentSubCourseId;
    private String accuracy;
    private String attemptDate;
    private String attempts;
    private double averageScore;
    private int bundleId;
    private String chapterId;
    private String chapterName;
    private String contentId;
    private String courseId;
    private String courseName;
    private String date;
    private int duration;
    private String id;
    private String maxAttempts;
    private int maxScore;
    private String name;
    private int order;
    private String percentage;
    private String percentile;
    private String qId;
    private int questionCount;
    private String quizGuid;
    private String quizId;
    private String quizName;
    private int quizTime;
    private int score;
    private long secondarySortOrder;
    private long sortOrder;
    private String subCourseId;
    private String subtitle;
    private String testId;
    private String testName;
    private int testType;
    private int timeInMinutes;
    private String title;
    private double totalMarks;
    private boolean hasNoTimeLimit;
    private boolean isAttempted;
    private boolean isInfinity;
    private boolean isLocked;
    private boolean isNoTimeLimit;
    private boolean isPaid;
    private boolean isTimeUnlimited;
    private boolean isUnlimitedTime;
    private boolean isUntimed;
    private int position;
    private String category;
    private String guid;

    public String getParentSubCourseId() {
        return parentSubCourseId;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public String getAttemptDate() {
        return attemptDate;
    }

    public String getAttempts() {
        return attempts;
    }

    public double getAverageScore() {
        return averageScore;
    }

    public int getBundleId() {
        return bundleId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getMaxAttempts() {
        return maxAttempts;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPercentile() {
        return percentile;
    }

    public String getQId() {
        return qId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public int getQuizTime() {
        return quizTime;
    }

    public int getScore() {
        return score;
    }

    public long getSecondarySortOrder() {
        return secondarySortOrder;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestName() {
        return testName;
    }

    public int getType() {
        return testType;
    }

    public int getTestType() {
        return testType;
    }

    public int getTimeInMinutes() {
        return timeInMinutes;
    }

    public String getTitle() {
        return title;
    }

    public double getTotalMarks() {
        return totalMarks;
    }

    public boolean hasNoTimeLimit() {
        return hasNoTimeLimit;
    }

    public boolean isAttempted() {
        return isAttempted;
    }

    public boolean isInfinity() {
        return isInfinity;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isNoTimeLimit() {
        return isNoTimeLimit;
    }

    public boolean isPaid() {
        return isPaid;
    }

    public boolean isTimeUnlimited() {
        return isTimeUnlimited;
    }

    public boolean isUnlimitedTime() {
        return isUnlimitedTime;
    }

    public boolean isUntimed() {
        return isUntimed;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCategory() {
        return category;
    }

    public String getGuid() {
        return guid;
    }

    public String y() {
        return testName;
    }

    private String rank;

    /** The user's rank in this test, as text ("12"); empty when not ranked. */
    public String getRank() {
        return rank;
    }
}
