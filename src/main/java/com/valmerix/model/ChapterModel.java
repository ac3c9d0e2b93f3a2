package com.valmerix.model;

import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/** A chapter of a course to practise: its title and tests. */
public class ChapterModel {
    private String title;
    private ArrayList<Test> tests;

    public String getTitle() {
        return title;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }
}
