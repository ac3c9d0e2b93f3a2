package com.valmerix.datamodels;

public class ForumAnswer {

    private String answerText;
    private String errorMessage;
    private String plainText;

    public String getAnswerText() {
        return answerText;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getPlainText() {
        return plainText;
    }
}
