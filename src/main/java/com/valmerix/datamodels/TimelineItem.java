package com.valmerix.datamodels;

public class TimelineItem extends ForumPost {

    private boolean isSaved;
    private String adText;
    private String answer;
    private String answerUserId;
    private String answerUserImage;
    private String answerUserName;
    private String category;
    private long conId;
    private long contentId;
    private String contentImage;
    private String contentType;
    private String countText;
    private String courseId;
    private String courseImage;
    private String defaultImage;
    private String description;
    private String docCount;
    private String duration;
    private long id;
    private String imageUrl;
    private int itemType;
    private String link;
    private String pageCount;
    private String questionCount;
    private String quizTitle;
    private String rating;
    private int status;
    private String testCount;
    private String testId;
    private String thumbnailUrl;
    private String title;
    private String userNames;
    private String videoCount;
    private int viewType;
    private String views;
    private String url;

    public String getAdText() {
        return adText;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerUserId() {
        return answerUserId;
    }

    public String getAnswerUserImage() {
        return answerUserImage;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getConId() {
        return conId;
    }

    public long getContentId() {
        return contentId;
    }

    public String getContentImage() {
        return contentImage;
    }

    public String getContentType() {
        return contentType;
    }

    public String getCountText() {
        return countText;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public String getDescription() {
        return description;
    }

    public String getDocCount() {
        return docCount;
    }

    public String getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLink() {
        return link;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuizTitle() {
        return quizTitle;
    }

    public String getRating() {
        return rating;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTestId() {
        return testId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserNames() {
        return userNames;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getViews() {
        return views;
    }

    public String getUrl() {
        return url;
    }

    public String e() {
        return contentType;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public void markSaved() {
        isSaved = true;
    }

    private int feedType;
    private String formattedDiscussionText;

    /** The kind of feed entry; 0 is a discussion. */
    public int getFeedType() {
        return feedType;
    }

    /** The discussion text already formatted for display, when the server sends one. */
    public String getFormattedDiscussionText() {
        return formattedDiscussionText;
    }
}
