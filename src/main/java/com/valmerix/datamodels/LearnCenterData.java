package com.valmerix.datamodels;

import java.util.ArrayList;

public class LearnCenterData {

    private ArrayList<Object> popularTestData; //?{'List.size': 1, 'List.get': 1}

    public ArrayList<Object> getPopularTestData() {
        return popularTestData;
    }
}
