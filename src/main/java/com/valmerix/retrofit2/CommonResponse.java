package com.valmerix.retrofit2;

import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseSection;
import com.valmerix.datamodels.StudyHistoryItem;
import com.valmerix.datamodels.Test;
import com.valmerix.datamodels.TimelineItem;

import java.util.ArrayList;

/** The answer of the list calls that share one shape: each call fills the fields it has. */
public class CommonResponse {
    public ArrayList<CourseSection> chapterList = new ArrayList<>();
    public ArrayList<Content> contentList;
    public ArrayList<StudyHistoryItem> studyList;
    public ArrayList<Test> test;
    public ArrayList<TimelineItem> list = new ArrayList<>();
    public int currentBundleId;
    public int count;
    public int totalCount;
    public int easy;
    public int medium;
    public int hard;
    public boolean isLoadMore;
    public String value;
    public String link;

    public ArrayList<Content> getContentList() {
        return contentList;
    }

    public ArrayList<StudyHistoryItem> getStudyList() {
        return studyList;
    }

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean getLoadMore() {
        return isLoadMore;
    }

    public boolean hasMore() {
        return isLoadMore;
    }

    public boolean hasMorePages() {
        return isLoadMore;
    }
}
