package com.valmerix.datamodels;

public class SearchResponse2 {

    private String questions; //?{'Collection<': 1}

    public String getQuestions() {
        return questions;
    }
}
