package com.valmerix.datamodels.userInfo;

public class AnalysisItem {

    private String name;
    private String title;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }
}
