package com.valmerix.datamodels;

public class SearchResponse2 {

    private java.util.ArrayList<QuestionItem> questions;

    public java.util.ArrayList<QuestionItem> getQuestions() {
        return questions;
    }
}
