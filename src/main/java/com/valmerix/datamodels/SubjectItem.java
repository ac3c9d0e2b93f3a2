package com.valmerix.datamodels;

public class SubjectItem {

    private String name;

    public String getName() {
        return name;
    }
}
