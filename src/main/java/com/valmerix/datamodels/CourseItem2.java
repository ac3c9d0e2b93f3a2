package com.valmerix.datamodels;

public class CourseItem2 {

    private ArrayList<Object> categories; //?{'List.size': 1, 'ITERABLE': 1}
    private String id; //?{}
    private boolean isEnrolled;

    public ArrayList<Object> getCategories() {
        return categories;
    }

    public String getId() {
        return id;
    }

    public boolean isEnrolled() {
        return isEnrolled;
    }
}
