package com.valmerix.model;

public class OtherUsersTopResultsItem {

    private String testName;
    private String score;
    private String rank;

    public String getTestName() {
        return testName;
    }

    public String getScore() {
        return score;
    }

    public String getRank() {
        return rank;
    }
}
