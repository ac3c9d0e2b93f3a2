package com.valmerix.datamodels;

import java.util.ArrayList;

/**
 * The server's answer for the paged lists several screens load: tests, course sections, timeline
 * items, study history and content, with the paging flags and the test level counts.
 */
public class CommonResponse {
    public ArrayList<Test> test;
    public ArrayList<TimelineItem> list;
    public int easy;
    public int medium;
    public int hard;
    public Object value;
    private ArrayList<CourseSection> chapterList;
    private ArrayList<StudyHistoryItem> studyList;
    private ArrayList<Content> contentList;
    private String currentBundleId;
    private int totalCount;
    private boolean isLoadMore;
    private boolean hasMorePages;

    public ArrayList<CourseSection> getChapterList() {
        return chapterList;
    }

    public ArrayList<StudyHistoryItem> getStudyList() {
        return studyList;
    }

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public String getCurrentBundleId() {
        return currentBundleId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public boolean getLoadMore() {
        return isLoadMore;
    }

    public boolean hasMorePages() {
        return hasMorePages;
    }
}
