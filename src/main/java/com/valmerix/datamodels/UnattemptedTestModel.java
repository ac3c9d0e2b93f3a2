package com.valmerix.datamodels;

import com.valmerix.model.ChapterModel;
import java.util.ArrayList;

public class UnattemptedTestModel {

    private String bundleId;
    private ArrayList<ChapterModel> chapters;
    private int courseId;
    private ArrayList<Test> tests;
    private String currentBundleId;
    private boolean isShowEmptyView;

    public String getBundleId() {
        return bundleId;
    }

    public ArrayList<ChapterModel> getChapters() {
        return chapters;
    }

    public int getCourseId() {
        return courseId;
    }

    public ArrayList<Test> getTests() {
        return tests;
    }

    public String getCurrentBundleId() {
        return currentBundleId;
    }

    public boolean isShowEmptyView() {
        return isShowEmptyView;
    }
}
