package com.valmerix.datamodels;

/** A forum post as the server writes it: its author, text, date and upvotes; timeline entries and shared questions carry the same fields. */
public class ForumPost {

    private String content;
    private String date;
    private String postId;
    private String question;
    private String questionId;
    private int type;
    private String upvoteCount;
    private String userId;
    private String userImage;
    private String userName;
    private boolean isUpvoted;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getPostId() {
        return postId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpvoteCount() {
        return upvoteCount;
    }

    public void setUpvoteCount(String upvoteCount) {
        this.upvoteCount = upvoteCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isUpvoted() {
        return isUpvoted;
    }

    public void setUpvoted(boolean isUpvoted) {
        this.isUpvoted = isUpvoted;
    }
}
