package com.valmerix.datamodels;

public class InCorrectQuestionCountModel {

    private boolean count;
    private boolean isDynamicTest;

    public boolean getCount() {
        return count;
    }

    public boolean hasIncorrectQuestions() {
        return count;
    }

    public boolean isDynamicTest() {
        return isDynamicTest;
    }
}
