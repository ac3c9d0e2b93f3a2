package com.valmerix.datamodels;

import java.util.ArrayList;

public class FilterOptionsResponse {

    private ArrayList<FilterOption> options;

    public ArrayList<FilterOption> getOptions() {
        return options;
    }
}
