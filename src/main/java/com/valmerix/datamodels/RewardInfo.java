package com.valmerix.datamodels;

public class RewardInfo {

    private int contentCount;
    private String correctAnswerCoins;
    private String correctAnswerPoints;
    private int correctAnswers;
    private int joiningBonus;
    private int learningMinutes;
    private String level;
    private int testCount;
    private int totalLevel;
    private String upvoteCoins;
    private int upvoteCount;
    private String upvotePoints;
    private int upvotesRequired;
    private int content;
    private int tests;
    private int upvotes;

    public int getContentCount() {
        return contentCount;
    }

    public String getCorrectAnswerCoins() {
        return correctAnswerCoins;
    }

    public String getCorrectAnswerPoints() {
        return correctAnswerPoints;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public int getJoiningBonus() {
        return joiningBonus;
    }

    public int getLearningMinutes() {
        return learningMinutes;
    }

    public String getLevel() {
        return level;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getTotalLevel() {
        return totalLevel;
    }

    public String getUpvoteCoins() {
        return upvoteCoins;
    }

    public int getUpvoteCount() {
        return upvoteCount;
    }

    public String getUpvotePoints() {
        return upvotePoints;
    }

    public int getUpvotesRequired() {
        return upvotesRequired;
    }

    public int getContent() {
        return content;
    }

    public int getTests() {
        return tests;
    }

    public int getUpvotes() {
        return upvotes;
    }
}
