package com.valmerix.datamodels;

import java.util.ArrayList;

public class QuestionItem extends ForumPost {

    public boolean isanswervarified;
    private String answerCount;
    private String categoryName;
    private String id;
    private String message;
    private int postType;
    private ArrayList<QuestionItem> replies;
    private String replyCount;
    private String rootPostId;
    private String text;
    private boolean isAiAnswer;
    private boolean isFollowing;
    private String details;

    public String getAnswerCount() {
        return answerCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getPostType() {
        return postType;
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

    public boolean isAiAnswer() {
        return isAiAnswer;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /** The row kind the class lists mark their items with: the same field as getType. */
    public void setQuestionType(int questionType) {
        setType(questionType);
    }

    public void setUserId(long userId) {
        setUserId(String.valueOf(userId));
    }
}
