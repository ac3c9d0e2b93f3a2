package com.valmerix.datamodels;

public class CourseCategory {

    private String name;
    private ArrayList<Object> subCategories; //?{'List.size': 1, 'ITERABLE': 1}

    public String getName() {
        return name;
    }

    public ArrayList<Object> getSubCategories() {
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
