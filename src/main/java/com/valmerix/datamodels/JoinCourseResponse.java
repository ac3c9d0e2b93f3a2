package com.valmerix.datamodels;

public class JoinCourseResponse {

    private ArrayList<Object> categories; //?{'List.size': 1, 'List.iterator': 1}
    private ArrayList<Object> courses; //?{'List.size': 5, 'ITERABLE': 1}
    private String totalCount; //?{}
    private boolean isFirstLoad; //?{}

    public ArrayList<Object> getCategories() {
        return categories;
    }

    public ArrayList<Object> getCourses() {
        return courses;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }
}
