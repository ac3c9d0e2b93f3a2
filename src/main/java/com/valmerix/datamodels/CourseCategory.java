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

    //? method b() -> String {'String': 3}
    public String b() {
        return null;
    }

    //? method c() -> ArrayList<Object> {'List.size': 1, 'ITERABLE': 1}
    public ArrayList<Object> c() {
        return null;
    }
}
