package com.valmerix.datamodels;

import java.util.ArrayList;

public class CategoryGroup {

    private ArrayList<Category> categories;
    private String name; //?{}
    private String subtitle; //?{}

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    //? method a() -> String {'String': 1}
    public String a() {
        return null;
    }

    //? method c() -> ArrayList<Category> {'ArrayList<Category>': 1}
    public ArrayList<Category> c() {
        return null;
    }
}
