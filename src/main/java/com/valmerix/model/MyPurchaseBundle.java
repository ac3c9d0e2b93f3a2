package com.valmerix.model;

import java.util.ArrayList;

public class MyPurchaseBundle {

    private ArrayList<Object> courses; //?{'List.size': 2}
    private boolean isNextPage;

    public ArrayList<Object> getCourses() {
        return courses;
    }

    public boolean isNextPage() {
        return isNextPage;
    }
}
