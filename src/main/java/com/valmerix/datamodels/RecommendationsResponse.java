package com.valmerix.datamodels;

import java.util.ArrayList;

public class RecommendationsResponse {

    private ArrayList<Content> content;
    private ArrayList<Content> contentList;
    private ArrayList<Content> contents;
    private ArrayList<Test> testList;
    private ArrayList<Test> tests;

    public ArrayList<Content> getContent() {
        return content;
    }

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public ArrayList<Content> getContents() {
        return contents;
    }

    public ArrayList<Test> getTestList() {
        return testList;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }
}
