package com.valmerix.model;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.datamodels.JoinCourseItem;
import java.util.ArrayList;

public class ExploreCourseDataModel {

    private ArrayList<CourseDictionary.CatSegrationData> catSegrationData;
    private ArrayList<JoinCourseItem> courses;
    private boolean isNextPageAvailable;

    public ArrayList<CourseDictionary.CatSegrationData> getCatSegrationData() {
        return catSegrationData;
    }

    public ArrayList<JoinCourseItem> getCourses() {
        return courses;
    }

    public boolean isNextPageAvailable() {
        return isNextPageAvailable;
    }
}
