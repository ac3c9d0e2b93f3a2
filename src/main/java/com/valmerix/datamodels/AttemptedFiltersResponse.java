package com.valmerix.datamodels;

import java.util.ArrayList;

public class AttemptedFiltersResponse {

    private ArrayList<QuizQuestion> questions;
    private boolean hasMore;

    public ArrayList<QuizQuestion> getQuestions() {
        return questions;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
