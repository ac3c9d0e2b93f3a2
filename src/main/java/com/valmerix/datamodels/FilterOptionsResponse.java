package com.valmerix.datamodels;

public class FilterOptionsResponse {

    private ArrayList<Object> options; //?{'List.size': 2, 'Collection<': 1, 'List.get': 2}

    public ArrayList<Object> getOptions() {
        return options;
    }
}
