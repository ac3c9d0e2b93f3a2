package com.valmerix.model;

import java.util.ArrayList;

/** The courses a user's stats can be filtered by. */
public class ResponseCoursesListForStatsFilter {
    private ArrayList<CoursesListForStatsFilterData> data;

    public ArrayList<CoursesListForStatsFilterData> getData() {
        return data;
    }
}
