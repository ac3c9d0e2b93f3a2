package com.valmerix.datamodels;

import java.util.ArrayList;

public class TimelineResponse {

    private String endDate;
    private ArrayList<TimelineItem> items;
    private ArrayList<TimelineItem> list;

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<TimelineItem> getItems() {
        return items;
    }

    public ArrayList<TimelineItem> getList() {
        return list;
    }

    private ArrayList<Feed> feedList;

    public String getDate() {
        return endDate;
    }

    public ArrayList<Feed> getFeedList() {
        return feedList;
    }
}
