package com.valmerix.datamodels;

public class RecommendationsResponse {

    private ArrayList<Content> content;
    private ArrayList<Content> contentList;
    private ArrayList<Object> contents; //?{'List.size': 2, 'List.get': 2}
    private ArrayList<Object> testList; //?{'List.get': 2}
    private ArrayList<Test> tests;

    public ArrayList<Content> getContent() {
        return content;
    }

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public ArrayList<Object> getContents() {
        return contents;
    }

    public ArrayList<Object> getTestList() {
        return testList;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }
}
