package com.valmerix.datamodels;

import java.util.ArrayList;

public class QuestionItem {

    public boolean isanswervarified;
    private String answerCount;
    private String categoryName;
    private String content;
    private String date;
    private String id;
    private String message;
    private String postId;
    private int postType;
    private String question;
    private String questionId;
    private ArrayList<QuestionItem> replies;
    private String replyCount;
    private String rootPostId;
    private String text;
    private int type;
    private String upvoteCount;
    private String userId;
    private String userImage;
    private String userName;
    private boolean isAiAnswer;
    private boolean isFollowing;
    private boolean isUpvoted;
    private String details;

    public String getAnswerCount() {
        return answerCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public ArrayList<QuestionItem> getReplies() {
        return replies;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getRootPostId() {
        return rootPostId;
    }

    public String getText() {
        return text;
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

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAiAnswer() {
        return isAiAnswer;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isUpvoted() {
        return isUpvoted;
    }

    public void setUpvoted(boolean isUpvoted) {
        this.isUpvoted = isUpvoted;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /** The row kind the class lists mark their items with: the same field as getType. */
    public void setQuestionType(int questionType) {
        this.type = questionType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserId(long userId) {
        this.userId = String.valueOf(userId);
    }
}
