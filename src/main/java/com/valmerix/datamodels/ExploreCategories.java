package com.valmerix.datamodels;

import java.util.ArrayList;

public class ExploreCategories {

    private String countryCode;
    private ArrayList<CategoryGroup> groups;

    public String getCountryCode() {
        return countryCode;
    }

    public ArrayList<CategoryGroup> getGroups() {
        return groups;
    }
}
