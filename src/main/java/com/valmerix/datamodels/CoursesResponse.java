package com.valmerix.datamodels;

public class CoursesResponse {

    private ArrayList<Object> courses; //?{'List.size': 3, 'Collection<': 3}
    private boolean hasMore;

    public ArrayList<Object> getCourses() {
        return courses;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
