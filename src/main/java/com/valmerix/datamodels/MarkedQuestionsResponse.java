package com.valmerix.datamodels;

import java.util.ArrayList;

public class MarkedQuestionsResponse {

    private ArrayList<QuizQuestion> markedQuestions;
    private ArrayList<QuizQuestion> questionList;
    private ArrayList<QuizQuestion> questions;
    private String test;
    private String testDetails;
    private String testInfo;
    private ArrayList<QuizQuestion> ques;

    public ArrayList<QuizQuestion> getMarkedQuestions() {
        return markedQuestions;
    }

    public ArrayList<QuizQuestion> getQuestionList() {
        return questionList;
    }

    public ArrayList<QuizQuestion> getQuestions() {
        return questions;
    }

    public String getTest() {
        return test;
    }

    public String getTestDetails() {
        return testDetails;
    }

    public String getTestInfo() {
        return testInfo;
    }

    public ArrayList<QuizQuestion> getQues() {
        return ques;
    }
}
