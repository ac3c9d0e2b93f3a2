package com.valmerix.datamodels;

public class FaqCategory {

    private String answer;
    private String id;
    private String name;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getQuestion() {
        return question;
    }
}
