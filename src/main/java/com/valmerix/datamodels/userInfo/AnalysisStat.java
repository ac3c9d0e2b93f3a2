package com.valmerix.datamodels.userInfo;

public class AnalysisStat {

    private String title;
    private String type;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
