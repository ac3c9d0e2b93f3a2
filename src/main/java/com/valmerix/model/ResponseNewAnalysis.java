package com.valmerix.model;

import java.util.ArrayList;

/** The learning analysis of a user: scores, rank, time and attempts, with good and bad insights. */
public class ResponseNewAnalysis {
    private String percentile;
    private String correct;
    private String incorrect;
    private String accuracy;
    private ArrayList<String> goodInsights;
    private ArrayList<String> badInsights;
    private String avgTime;
    private String totalQuestions;
    private String maxQuestions;
    private String testsAttempted;
    private String studentsBelow;
    private String learningTime;
    private String learningTimeDesc;
    private String attemptPercentage;
    private String timeTaken;
    private String questionsAttempted;
    private String answerSummary;

    public String getPercentile() {
        return percentile;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public ArrayList<String> getGoodInsights() {
        return goodInsights;
    }

    public ArrayList<String> getBadInsights() {
        return badInsights;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getMaxQuestions() {
        return maxQuestions;
    }

    public String getTestsAttempted() {
        return testsAttempted;
    }

    public String getStudentsBelow() {
        return studentsBelow;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public String getLearningTimeDesc() {
        return learningTimeDesc;
    }

    public String getAttemptPercentage() {
        return attemptPercentage;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getQuestionsAttempted() {
        return questionsAttempted;
    }

    public String getAnswerSummary() {
        return answerSummary;
    }
}
