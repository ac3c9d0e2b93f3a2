package com.valmerix.datamodels;

import java.util.ArrayList;

public class CategoryCourses {

    private ArrayList<Course> courses;

    public ArrayList<Course> getCourses() {
        return courses;
    }
}
