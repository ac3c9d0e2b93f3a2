package com.valmerix.datamodels;

import java.util.ArrayList;

public class LearnCenterData {

    private ArrayList<Object> popularTestData;

    public ArrayList<Object> getPopularTestData() {
        return popularTestData;
    }
}
