package com.valmerix.datamodels;

public class FilterOption {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
