package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseCategory {

    private String id;
    private String catId;
    private String name;
    private ArrayList<CourseCategory> subCategories;

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getName() {
        return name;
    }

    public ArrayList<CourseCategory> getSubCategories() {
        return subCategories;
    }

    public String b() {
        return name;
    }

    public ArrayList<CourseCategory> c() {
        return subCategories;
    }

    /** The sub-categories, as the learn tab's course filter names them. */
    public ArrayList<CourseCategory> getChildren() {
        return subCategories;
    }
}
