package com.valmerix.datamodels;

public class FaqCategory {

    // "" until the server gives one: the FAQ screen appends an empty item to a category's questions.
    private String answer = "";
    private String id;
    private String name;
    private String question = "";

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
