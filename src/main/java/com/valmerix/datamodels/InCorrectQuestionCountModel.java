package com.valmerix.datamodels;

public class InCorrectQuestionCountModel {

    private boolean count;
    private boolean hasIncorrectQuestions;
    private boolean isDynamicTest;

    public boolean getCount() {
        return count;
    }

    public boolean hasIncorrectQuestions() {
        return hasIncorrectQuestions;
    }

    public boolean isDynamicTest() {
        return isDynamicTest;
    }
}
