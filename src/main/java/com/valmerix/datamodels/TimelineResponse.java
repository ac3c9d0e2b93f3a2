package com.valmerix.datamodels;

public class TimelineResponse {

    private String endDate;
    private ArrayList<Object> items; //?{'List.size': 6, 'Collection<': 3, 'List.get': 2}
    private ArrayList<Object> list; //?{'List.size': 3, 'Collection<': 1, 'List.get': 1}

    public String getEndDate() {
        return endDate;
    }

    public ArrayList<Object> getItems() {
        return items;
    }

    public ArrayList<Object> getList() {
        return list;
    }
}
