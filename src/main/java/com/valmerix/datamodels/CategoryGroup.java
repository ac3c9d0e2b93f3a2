package com.valmerix.datamodels;

import java.util.ArrayList;

public class CategoryGroup {

    private ArrayList<Category> categories;
    private String name;
    private String subtitle;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String a() {
        return name;
    }

    public ArrayList<Category> c() {
        return categories;
    }
}
