package com.valmerix.datamodels;

import java.util.ArrayList;

public class SearchResponse {

    private ArrayList<ContentItem> contents;
    private ArrayList<Course> courses;
    private ArrayList<Test> tests;

    public ArrayList<ContentItem> getContents() {
        return contents;
    }

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }
}
