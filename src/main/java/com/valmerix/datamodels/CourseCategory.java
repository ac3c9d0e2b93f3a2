package com.valmerix.datamodels;

import java.util.ArrayList;

public class CourseCategory {

    private String name;
    private ArrayList<CourseCategory> subCategories;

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
}
