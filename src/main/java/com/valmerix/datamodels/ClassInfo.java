package com.valmerix.datamodels;

public class ClassInfo {

    private String duration;
    private String id;
    private String name;
    private String questionCount;
    private String title;

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getTitle() {
        return title;
    }
}
