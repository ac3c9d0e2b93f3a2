package com.valmerix.datamodels;

public class SearchResponse2 {

    private String questions;

    public String getQuestions() {
        return questions;
    }
}
