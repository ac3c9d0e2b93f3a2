package com.valmerix.datamodels;

public class QuestionModel {

    private String testGuid;
    private String testName;

    public String getTestGuid() {
        return testGuid;
    }

    public String getTestName() {
        return testName;
    }
}
