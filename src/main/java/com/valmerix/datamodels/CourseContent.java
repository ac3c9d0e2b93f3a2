package com.valmerix.datamodels;

public class CourseContent {

    private boolean isPurchased;
    private String conId;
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

    public String getConId() {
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
}
