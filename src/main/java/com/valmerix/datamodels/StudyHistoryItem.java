package com.valmerix.datamodels;

import java.util.ArrayList;

public class StudyHistoryItem {

    private ArrayList<Content> contentList;
    private String date;
    private int docCount;
    private String duration;
    private String endDate;
    private int index;
    /** A study search's results: the contents and tests found. */
    private ArrayList<Content> list;
    private String startDate;
    private ArrayList<Content> studyItems;
    private String summary;
    private int testCount;
    private int videoCount;
    private boolean hasViewMore;

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public String getDate() {
        return date;
    }

    public int getDocCount() {
        return docCount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getIndex() {
        return index;
    }

    public ArrayList<Content> getList() {
        return list;
    }

    public String getStartDate() {
        return startDate;
    }

    public ArrayList<Content> getStudyItems() {
        return studyItems;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public boolean hasViewMore() {
        return hasViewMore;
    }
}
