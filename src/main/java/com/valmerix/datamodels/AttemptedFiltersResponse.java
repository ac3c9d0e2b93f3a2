package com.valmerix.datamodels;

public class AttemptedFiltersResponse {

    private ArrayList<Object> questions; //?{'List.size': 1, 'Collection<': 1}
    private boolean hasMore;

    public ArrayList<Object> getQuestions() {
        return questions;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
