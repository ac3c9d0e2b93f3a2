package com.valmerix.datamodels;

public class MarkedQuestionsResponse {

    private ArrayList<Object> markedQuestions; //?{'List.size': 1, 'Collection<': 1}
    private ArrayList<Object> questionList; //?{'List.size': 1, 'Collection<out Any>': 1}
    private ArrayList<QuizQuestion> questions;
    private String test; //?{}
    private String testDetails; //?{}
    private String testInfo; //?{}
    private ArrayList<QuizQuestion> ques;

    public ArrayList<Object> getMarkedQuestions() {
        return markedQuestions;
    }

    public ArrayList<Object> getQuestionList() {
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
