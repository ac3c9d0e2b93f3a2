package com.valmerix.datamodels;

public class ContentItem3 {

    private String percentage;
    private String attemptStatus;
    private long conId;
    private long contentId;
    private String contentType;
    private String count;
    private String duration;
    private String durationText;
    private String guid;
    private String iconLink;
    private String id;
    private String imageUrl;
    private String isPaid;
    private int itemType;
    private String liveDateTime;
    private String lockType;
    private int order;
    private String price;
    private String questionCount;
    private String quizGuid;
    private String quizId;
    private String quizName;
    private String reattemptInterval;
    private String scheduleDate;
    private String scorepercentage;
    private String subCourseId;
    private String thumbnail;
    private String timeLimit;
    private String title;
    private String totalTime;
    private String type;
    private String typeName;
    private String validity;
    private String videoUrl;
    private String viewedStatus;
    private boolean isAttempted;
    private boolean isCompleted;
    private boolean isOneTimeTest;
    private boolean isPracticeEnabled;
    private boolean isPracticeTest;
    private boolean isReattemptAllowed;
    private boolean isUnlimitedTime;
    private String difficulty;
    private String level;
    private boolean isPurchaseable;
    private String viewed;

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getAttemptStatus() {
        return attemptStatus;
    }

    public long getConId() {
        return conId;
    }

    public long getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCount() {
        return count;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationText() {
        return durationText;
    }

    public String getGuid() {
        return guid;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLiveDateTime() {
        return liveDateTime;
    }

    public String getLockType() {
        return lockType;
    }

    public int getOrder() {
        return order;
    }

    public String getPrice() {
        return price;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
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

    public String getReattemptInterval() {
        return reattemptInterval;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getScorepercentage() {
        return scorepercentage;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getValidity() {
        return validity;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getViewedStatus() {
        return viewedStatus;
    }

    public boolean isAttempted() {
        return isAttempted;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isOneTimeTest() {
        return isOneTimeTest;
    }

    public boolean isPracticeEnabled() {
        return isPracticeEnabled;
    }

    public boolean isPracticeTest() {
        return isPracticeTest;
    }

    public boolean isReattemptAllowed() {
        return isReattemptAllowed;
    }

    public boolean isUnlimitedTime() {
        return isUnlimitedTime;
    }

    public void setAvailable() {
        isPurchaseable = true;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSelectable() {
        isAttempted = false;
    }

    public boolean isPurchaseable() {
        return isPurchaseable;
    }

    public String getViewed() {
        return viewed;
    }

    public void applyDefaults() {
        contentType = "q";
        type = "q";
    }

    public void applyLevelDefaults() {
        isPracticeTest = true;
        isUnlimitedTime = true;
    }

    public void markAccessed() {
        viewedStatus = "1";
    }

    public void markOpened() {
        viewedStatus = "1";
    }

    public void markViewed() {
        viewedStatus = "1";
    }

    public void markRead() {
        viewedStatus = "1";
    }
}
