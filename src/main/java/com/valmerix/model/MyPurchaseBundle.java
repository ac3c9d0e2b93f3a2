package com.valmerix.model;

import com.valmerix.datamodels.Course;
import java.util.ArrayList;

public class MyPurchaseBundle {

    private ArrayList<Course> courses;
    private boolean isNextPage;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public boolean isNextPage() {
        return isNextPage;
    }
}
