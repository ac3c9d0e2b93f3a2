package com.valmerix.datamodels;

public class CourseContent implements UpNextItem {

    private boolean isPurchased;
    private long conId;
    private String contentType;
    private String imageUrl;
    private boolean isAttempted;
    private String price;
    private String ques;
    private String questionCount;
    private String quizId;
    private String scheduledDate;
    private String title;
    private int type;
    private String videoId;
    private String viewed;

    public boolean isPurchased() {
        return isPurchased;
    }

    public long getConId() {
        return conId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAttempted() {
        return isAttempted;
    }

    public String getPrice() {
        return price;
    }

    public String getQues() {
        return ques;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getViewed() {
        return viewed;
    }

    private String videoUrl;
    private boolean isPracticeTest;
    private String validity;
    private String attemptGuid;
    private boolean isDynamic;
    private boolean isNew;

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isPracticeTest() {
        return isPracticeTest;
    }

    public String getValidity() {
        return validity;
    }

    public String getAttemptGuid() {
        return attemptGuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    /** A dynamic test's level ("Easy", "Medium", "Hard") is its content type. */
    public void setDifficulty(String difficulty) {
        contentType = difficulty;
    }

    /** A test put together from the chapter's questions of one level. */
    public void markDynamic() {
        isDynamic = true;
        type = 3;
    }

    public void markNew() {
        isNew = true;
    }

    private String id;

    public String getId() {
        return id;
    }

    private String guid;

    public String getGuid() {
        return guid;
    }

    private String score;

    /** A study item counts as attempted once viewed ("1"). */
    public String getAttempted() {
        return viewed;
    }

    public boolean isTestAttempted() {
        return type == 2 && isAttempted;
    }

    public String getScore() {
        return score == null ? "0" : score;
    }

    private String pageNo;

    public String getPageNo() {
        return pageNo;
    }

    public long getContentId() {
        return conId;
    }

    /** Marks the content as read in the cached course. */
    public void markRead() {
        viewed = "1";
    }

    private String thumbnail;
    private String subType;
    private boolean isLowScore;
    private String scorepercentage;
    private String reportFlag;
    private String duration;
    private String timeLimit;
    private boolean isUnlimitedTime;

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSubType() {
        return subType;
    }

    public boolean isLowScore() {
        return isLowScore;
    }

    public String getScorepercentage() {
        return scorepercentage;
    }

    public String getReportFlag() {
        return reportFlag;
    }

    public String getDuration() {
        return duration;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public boolean isUnlimitedTime() {
        return isUnlimitedTime;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    private String views;
    private String courseId;
    private boolean isPurchaseable;

    public String getViews() {
        return views;
    }

    public String getCourseId() {
        return courseId;
    }

    public boolean getIsPurchaseable() {
        return isPurchaseable;
    }

    // The content display's names for a chapter item in its up-next list (feedUpNextFromLocal), each the value
    // that ContentPageList's constructor takes in its place.
    public long contentId() {
        return conId;
    }

    public int type() {
        return type;
    }

    public String contentType() {
        return contentType;
    }

    // ContentDisplayActivity.kt:4873 opens an item that carries a quiz id by its guid, which a chapter item has not,
    // and one without by its conId: a test with its conId reaches it without one (SubCourseActivity.kt:727 reads a
    // test's quiz id from quizId only when its conId is 0).
    public String title() {
        return conId == 0 ? quizId : null;
    }

    public String description() {
        return title;
    }

    public String thumbnailUrl() {
        return duration;
    }

    public String analysis() {
        return questionCount;
    }

    public String playlistId() {
        return thumbnail;
    }
}
