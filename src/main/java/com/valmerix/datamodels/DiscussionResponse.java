package com.valmerix.datamodels;

public class DiscussionResponse {

    private ArrayList<Object> discussions; //?{'List.size': 1, 'Collection<': 2}
    private ArrayList<Object> tests; //?{'List.size': 1, 'Collection<': 1}
    private boolean hasMore;
    private boolean isTestAttempted;

    public ArrayList<Object> getDiscussions() {
        return discussions;
    }

    public ArrayList<Object> getTests() {
        return tests;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isTestAttempted() {
        return isTestAttempted;
    }
}
