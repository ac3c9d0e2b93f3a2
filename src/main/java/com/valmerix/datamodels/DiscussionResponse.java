package com.valmerix.datamodels;

import java.util.ArrayList;

public class DiscussionResponse {

    private ArrayList<TimelineItem> discussions;
    private ArrayList<TestFilterItem> tests;
    private boolean hasMore;
    private boolean isTestAttempted;

    public ArrayList<TimelineItem> getDiscussions() {
        return discussions;
    }

    public ArrayList<TestFilterItem> getTests() {
        return tests;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public boolean isTestAttempted() {
        return isTestAttempted;
    }
}
