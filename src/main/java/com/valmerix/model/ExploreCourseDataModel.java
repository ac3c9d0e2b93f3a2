package com.valmerix.model;

public class ExploreCourseDataModel {

    private ArrayList<Object> catSegrationData; //?{'List.size': 1, 'ITERABLE': 1}
    private ArrayList<Object> courses; //?{'List.size': 1, 'Collection<': 2}
    private boolean isNextPageAvailable;

    public ArrayList<Object> getCatSegrationData() {
        return catSegrationData;
    }

    public ArrayList<Object> getCourses() {
        return courses;
    }

    public boolean isNextPageAvailable() {
        return isNextPageAvailable;
    }
}
