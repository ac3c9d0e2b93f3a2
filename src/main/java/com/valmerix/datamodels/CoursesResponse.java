package com.valmerix.datamodels;

import java.util.ArrayList;

public class CoursesResponse {

    private ArrayList<Course> courses;
    private boolean hasMore;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public boolean hasMore() {
        return hasMore;
    }
}
