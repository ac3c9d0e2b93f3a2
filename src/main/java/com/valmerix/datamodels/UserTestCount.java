package com.valmerix.datamodels;

public class UserTestCount {

    private String count;

    public String getCount() {
        return count;
    }
}
