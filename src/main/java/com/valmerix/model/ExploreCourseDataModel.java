package com.valmerix.model;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.CourseItem2;
import java.util.ArrayList;

public class ExploreCourseDataModel {

    private ArrayList<CourseDictionary.CatSegrationData> catSegrationData;
    private ArrayList<CourseItem2> courses;
    private boolean isNextPageAvailable;

    public ArrayList<CourseDictionary.CatSegrationData> getCatSegrationData() {
        return catSegrationData;
    }

    public ArrayList<CourseItem2> getCourses() {
        return courses;
    }

    public boolean isNextPageAvailable() {
        return isNextPageAvailable;
    }
}
