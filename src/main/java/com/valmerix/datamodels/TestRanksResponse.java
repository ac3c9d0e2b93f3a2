package com.valmerix.datamodels;

import java.util.ArrayList;

public class TestRanksResponse {

    private ArrayList<TestRank> graphData;
    private ArrayList<TestRank> rankList;

    public ArrayList<TestRank> getGraphData() {
        return graphData;
    }

    public ArrayList<TestRank> getRankList() {
        return rankList;
    }
}
