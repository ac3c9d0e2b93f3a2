package com.valmerix.datamodels;

public class ExploreCategories {

    private String countryCode;
    private ArrayList<Object> groups; //?{'List.get': 4}

    public String getCountryCode() {
        return countryCode;
    }

    public ArrayList<Object> getGroups() {
        return groups;
    }
}
